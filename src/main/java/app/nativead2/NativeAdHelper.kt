/*
 * Loads one plant-screen native ad and tracks its progress in state. loadAd checks the activity
 * and the network and moves the state to Loading. startLoad then asks AdManager for the ad,
 * handing a NativeAdCallback the start time, the three callbacks and the unit ids. The companion's
 * functions log a unit's load time or its error.
 */
package app.nativead2

import android.app.Activity
import android.util.Log
import app.ads.GardenNativeAdData
import app.ads.events.AdEventLogger
import app.ads.nativead.NativeAdCallback
import app.ads2.AdManager
import app.ads3.AppShutdown
import app.ads3.GardenTheme
import app.ads3.Idle
import app.ads3.Loading
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/**
 * The plant screens' native ad loader (NativeAdRepository.createHelper): like
 * app.ads.nativead.NativeAdHelper, but its unit ids come with it, and its loads are
 * NativeAdCallback's variants 2 (normal unit) and 3 (high-floor unit, falling back to the normal one).
 */
class NativeAdHelper(
    val activityRef: WeakReference<Activity>,
    private val adHighFloorUnitId: String?,
    private val adNormalUnitId: String,
) {
    /** The slot's state; NativeAdCallback writes it. */
    val state = MutableStateFlow<GardenTheme>(Idle)
    /**
     * Read-only view of state, so that observers cannot change it.
     */
    val stateFlow: StateFlow<GardenTheme> get() = state

    companion object {
        fun logLoaded(helper: NativeAdHelper, adUnitName: String, duration: Long) {
            Log.i("NativeAdHelper", "Loaded $adUnitName in $duration ms")
        }

        fun logFailure(helper: NativeAdHelper, adUnitName: String, error: String) {
            Log.i("NativeAdHelper", "Fail $adUnitName with error $error")
        }
    }

    fun loadAd(
        onLoaded: (nativeAd: GardenNativeAdData) -> Unit,
        onError: (error: String) -> Unit,
        onImpression: () -> Unit,
    ) {
        // A second call while a load runs returns at once; any other state, including AppShutdown,
        // lets a new load start.
        if (state.value == Loading) return
        val activity = activityRef.get()
        // The activity is gone, so no load is tried and no callback runs.
        if (activity == null) {
            state.update { AppShutdown }
            return
        }
        state.update { Loading }
        if (AdEventLogger.isNetworkAvailable(activity)) {
            // The start time is taken here, before the request, and travels with the callback.
            startLoad(onLoaded, onError, onImpression, adHighFloorUnitId, adNormalUnitId, System.currentTimeMillis())
        } else {
            // Without a network the load ends at once: the state is AppShutdown and onError gets
            // the message, while onLoaded never runs.
            state.update { AppShutdown }
            onError("No internet connection")
        }
    }

    fun startLoad(
        onLoaded: (nativeAd: GardenNativeAdData) -> Unit,
        onError: (error: String) -> Unit,
        onImpression: () -> Unit,
        adHighFloorUnitId: String?,
        adNormalUnitId: String,
        startTime: Long,
    ) {
        val activity = activityRef.get() ?: return
        // With no high-floor id, only the normal unit loads (variant 2). Otherwise the high-floor
        // unit loads first (variant 3), with the normal id passed along for the fallback.
        if (adHighFloorUnitId == null) {
            AdManager.getInstance().loadNativeAd(
                activity, adNormalUnitId, 2131558868, null,
                NativeAdCallback(this, adNormalUnitId, startTime, onLoaded, onError, activity, onImpression, 2)
            )
        } else {
            AdManager.getInstance().loadNativeAd(
                activity, adHighFloorUnitId, 2131558868, null,
                NativeAdCallback(this, adHighFloorUnitId, startTime, onLoaded, onError, onImpression, adNormalUnitId, 3)
            )
        }
    }
}
