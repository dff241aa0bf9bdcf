/*
 * Reports the outcome of a native ad load back to the helper that started it. The ad SDK invokes
 * the overrides, and each one casts owner according to the variant, updates that helper's state
 * flow, logs and calls the caller's lambdas. The high-floor variants do not end the attempt on
 * failure: they call startLoad again for the normal unit. That retry keeps the original start
 * time, so its logged duration covers both attempts.
 */
package app.ads.nativead

import android.app.Activity
import android.widget.Toast
import app.ads2.AdCallback
import app.ads2.AdManager
import app.ads3.AppShutdown
import app.ads3.Loaded
import app.ads3.LoadedAd
import com.google.firebase.messaging.r_2
import adevents.EventSink
import kotlinx.coroutines.flow.update
import app.ads.GardenNativeAdData

/**
 * Native ad callback shared by [NativeAdHelper] (variants 0 and 1) and
 * [app.nativead2.NativeAdHelper] (variants 2 and 3). Variants 0 and 2 load the normal unit and hold
 * the activity in [target]; variants 1 and 3 load the high-floor unit, hold the normal unit id in
 * [target] and fall back to it on failure.
 */
class NativeAdCallback(
    val owner: Any,
    val adUnitName: String,
    val startTimeMillis: Long,
    val onLoaded: (nativeAd: GardenNativeAdData) -> Unit,
    val onError: (error: String) -> Unit,
    val target: Any,
    val onImpression: () -> Unit,
    private val variant: Int
) : AdCallback() {

    /**
     * Takes the normal unit id after onImpression and forwards it into target, so variants 1 and 3
     * must be built through this constructor or the String casts below throw.
     */
    constructor(
        owner: Any,
        adUnitName: String,
        startTimeMillis: Long,
        onLoaded: (nativeAd: GardenNativeAdData) -> Unit,
        onError: (error: String) -> Unit,
        onImpression: () -> Unit,
        normalUnitId: String,
        variant: Int
    ) : this(owner, adUnitName, startTimeMillis, onLoaded, onError, normalUnitId, onImpression, variant)

    /**
     * For variants 0 and 2 the attempt ends: state becomes AppShutdown and onError gets the SDK
     * message, or "Unknown error" when error is null. Variants 1 and 3 leave state and onError
     * alone and hand the same lambdas to startLoad instead. The failure is logged only after that
     * retry has been started.
     */
    override fun onLoadFailed(error: r_2?) {
        when (variant) {
            0 -> {
                val helper = owner as NativeAdHelper
                helper.mutableState.update { AppShutdown }
                onError(error?.l() ?: "Unknown error")
                NativeAdHelper.logFailure(helper, adUnitName, error?.l() ?: "Unknown error")
            }
            1 -> {
                val helper = owner as NativeAdHelper
                // A null high-floor id makes startLoad build a variant 0 callback for the normal
                // unit, so a second failure goes through the terminal branch above.
                helper.startLoad(onLoaded, onError, onImpression, null, target as String, startTimeMillis)
                NativeAdHelper.logFailure(helper, adUnitName, error?.l() ?: "Unknown error")
            }
            2 -> {
                val helper = owner as app.nativead2.NativeAdHelper
                helper.state.update { AppShutdown }
                onError(error?.l() ?: "Unknown error")
                app.nativead2.NativeAdHelper.logFailure(helper, adUnitName, error?.l() ?: "Unknown error")
            }
            else -> {
                val helper = owner as app.nativead2.NativeAdHelper
                helper.startLoad(onLoaded, onError, onImpression, null, target as String, startTimeMillis)
                app.nativead2.NativeAdHelper.logFailure(helper, adUnitName, error?.l() ?: "Unknown error")
            }
        }
    }

    /**
     * The toast is shown only once AdManager is initialized, and onImpression runs after it.
     */
    override fun onShown() {
        when (variant) {
            0 -> {
                if (AdManager.getInstance().isInitialized) {
                    Toast.makeText(target as Activity, "ads impression $adUnitName", Toast.LENGTH_SHORT).show()
                }
                onImpression()
            }
            1 -> {
                // Variant 1 reads the activity from the helper's weak reference. If it has been
                // collected, this returns early and onImpression is not called either.
                val activity = (owner as NativeAdHelper).activityRef.get() ?: return
                if (AdManager.getInstance().isInitialized) {
                    Toast.makeText(activity, "ads impression $adUnitName", Toast.LENGTH_SHORT).show()
                }
                onImpression()
            }
            2 -> {
                if (AdManager.getInstance().isInitialized) {
                    Toast.makeText(target as Activity, "ads impression $adUnitName", Toast.LENGTH_SHORT).show()
                }
                onImpression()
            }
            else -> {
                // Same weak-reference lookup as variant 1, made on the app.nativead2 helper.
                val activity = (owner as app.nativead2.NativeAdHelper).activityRef.get() ?: return
                if (AdManager.getInstance().isInitialized) {
                    Toast.makeText(activity, "ads impression $adUnitName", Toast.LENGTH_SHORT).show()
                }
                onImpression()
            }
        }
    }

    /**
     * This override reports a successful load. Duration is now minus the start time, for example
     * 1450 − 1000 = 450 ms. It is computed separately for the state and for the log, so the two
     * values can differ slightly. State is set before onLoaded runs (the lambda: invoke, since
     * AdCallback has an onLoaded member of its own).
     */
    override fun onRewardEarned(nativeAd: GardenNativeAdData) {
        when (variant) {
            0 -> {
                val helper = owner as NativeAdHelper
                helper.mutableState.update {
                    // Each successful load gets a new EventSink inside the LoadedAd stored in
                    // state.
                    Loaded(LoadedAd(System.currentTimeMillis() - startTimeMillis, nativeAd, EventSink()))
                }
                NativeAdHelper.logLoaded(helper, adUnitName, System.currentTimeMillis() - startTimeMillis)
                onLoaded.invoke(nativeAd)
            }
            1 -> {
                val helper = owner as NativeAdHelper
                helper.mutableState.update {
                    Loaded(LoadedAd(System.currentTimeMillis() - startTimeMillis, nativeAd, EventSink()))
                }
                NativeAdHelper.logLoaded(helper, adUnitName, System.currentTimeMillis() - startTimeMillis)
                onLoaded.invoke(nativeAd)
            }
            2 -> {
                val helper = owner as app.nativead2.NativeAdHelper
                helper.state.update {
                    Loaded(LoadedAd(System.currentTimeMillis() - startTimeMillis, nativeAd, EventSink()))
                }
                app.nativead2.NativeAdHelper.logLoaded(helper, adUnitName, System.currentTimeMillis() - startTimeMillis)
                onLoaded.invoke(nativeAd)
            }
            else -> {
                val helper = owner as app.nativead2.NativeAdHelper
                helper.state.update {
                    Loaded(LoadedAd(System.currentTimeMillis() - startTimeMillis, nativeAd, EventSink()))
                }
                app.nativead2.NativeAdHelper.logLoaded(helper, adUnitName, System.currentTimeMillis() - startTimeMillis)
                onLoaded.invoke(nativeAd)
            }
        }
    }
}
