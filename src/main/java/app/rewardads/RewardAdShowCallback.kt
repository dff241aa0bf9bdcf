/*
 * Handles show-time events for one loaded ad. onLoaded and onNotReady both run onDismiss first.
 * Then, if showAfter is set, they ask RewardAdUtil to load the next ad with the same id pair and
 * reload flag. onShown only logs the ad's unit id.
 */
package app.rewardads

import android.app.Activity
import android.util.Log
import app.adstate.LoadedAd
import app.ads2.AdCallback
import com.google.firebase.messaging.r_2
import java.lang.ref.WeakReference

class RewardAdShowCallback(
    private val ad: LoadedAd,
    private val onDismiss: () -> Unit,
    private val showAfter: Boolean,
    private val activityRef: WeakReference<Activity>,
    private val util: RewardAdUtil,
    private val highFloorAdsIds: Pair<String, String>,
    private val reload: Boolean
) : AdCallback() {

    override fun onLoaded(error: r_2) {
        onDismiss()
        if (showAfter) {
            val activity = activityRef.get()
            // The WeakReference is cleared once the activity is collected, and then no new load
            // starts.
            if (activity != null) {
                util.loadRewardAd(activity, highFloorAdsIds, reload)
            }
        }
    }

    override fun onShown() {
        val tag = RewardAdUtil::class.simpleName
        val unitId = ad.rewardedAd?.getAdUnitId()
        Log.i(tag, "ad impression $unitId")
    }

    override fun onNotReady() {
        onDismiss()
        if (showAfter) {
            val activity = activityRef.get()
            if (activity != null) {
                util.loadRewardAd(activity, highFloorAdsIds, reload)
            }
        }
    }
}
