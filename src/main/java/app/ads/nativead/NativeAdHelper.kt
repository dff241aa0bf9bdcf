/*
 * Holds a weak reference to an activity and a state flow that starts at Idle and tracks native ad
 * loads. loadAd is the entry point: it guards against overlap, sets Loading, checks the network
 * and then calls startLoad. startLoad chooses the unit and hands AdManager a NativeAdCallback,
 * which later moves the state to Loaded or AppShutdown. The callback's fallback calls startLoad
 * directly, so a retry neither passes the Loading guard nor sets Loading again.
 */
package app.ads.nativead

import android.app.Activity
import android.util.Log
import app.ads.events.AdEventLogger
import app.ads2.AdManager
import app.ads3.AppShutdown
import app.ads3.GardenTheme
import app.ads3.Idle
import app.ads3.Loading
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import app.ads.GardenNativeAdData

class NativeAdHelper(activity: WeakReference<Activity>) {
    val activityRef: WeakReference<Activity> = activity
    /**
     * Written here and by NativeAdCallback, and exposed read-only through state.
     */
    val mutableState = MutableStateFlow<GardenTheme>(Idle)
    val state: StateFlow<GardenTheme> = mutableState.asStateFlow()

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
        adHighFloorUnitId: String?,
        adNormalUnitId: String
    ) {
        // While a load is running, a further call returns at once without invoking any callback.
        if (state.value == Loading) return
        // A collected activity ends the request as AppShutdown without calling onError.
        if (activityRef.get() == null) {
            mutableState.update { AppShutdown }
            return
        }
        mutableState.update { Loading }
        if (AdEventLogger.isNetworkAvailable(activityRef.get()!!)) {
            startLoad(onLoaded, onError, onImpression, adHighFloorUnitId, adNormalUnitId, System.currentTimeMillis())
        } else {
            mutableState.update { AppShutdown }
            onError("No internet connection")
        }
    }

    fun startLoad(
        onLoaded: (nativeAd: GardenNativeAdData) -> Unit,
        onError: (error: String) -> Unit,
        onImpression: () -> Unit,
        adHighFloorUnitId: String?,
        adNormalUnitId: String,
        startTime: Long
    ) {
        // If the activity has been collected, nothing is loaded and no callback is created, so
        // state is not changed here.
        val activity = activityRef.get() ?: return
        Log.i("NativeAdHelper", "Start load ${adHighFloorUnitId ?: adNormalUnitId}")
        // With no high-floor id the normal unit loads as variant 0, holding the activity.
        // Otherwise the high-floor unit loads as variant 1 and keeps adNormalUnitId for its
        // fallback.
        if (adHighFloorUnitId == null) {
            AdManager.getInstance().loadNativeAd(
                activity,
                adNormalUnitId,
                2131558868, // native ad layout resource
                null,
                NativeAdCallback(this, adNormalUnitId, startTime, onLoaded, onError, activity, onImpression, 0)
            )
        } else {
            AdManager.getInstance().loadNativeAd(
                activity,
                adHighFloorUnitId,
                2131558868, // native ad layout resource
                null,
                NativeAdCallback(this, adHighFloorUnitId, startTime, onLoaded, onError, onImpression, adNormalUnitId, 1)
            )
        }
    }
}
