/*
 * Handles reward ad events for one placement and adUnitId pair, and keeps util.loadedAds under
 * joinKey(placement, adUnitId) in step with them. The ad itself reaches the callback through
 * adHolder, which the caller fills after AdManager.loadRewardAd returns. The callback is therefore
 * created before the ad exists and reads it only when an event arrives.
 */
package app.rewardads

import android.app.Activity
import android.util.Log
import android.widget.Toast
import app.adstate.LoadedAd
import app.ads2.AdCallback
import app.ads2.AdManager
import com.google.firebase.messaging.r_2
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref

// kind 0 records the loaded ad; any other kind retries with adUnitId when loading fails
class RewardAdLoadCallback(
    private val util: RewardAdUtil,
    private val placement: String,
    private val adUnitId: String,
    private val adHolder: Ref.ObjectRef<LoadedAd?>,
    private val activityRef: WeakReference<Activity>,
    private val kind: Int
) : AdCallback() {

    override fun onLoadFailed(error: r_2) {
        when (kind) {
            0 -> {
                // For example, placement "a" and adUnitId "b" clear key "a_b".
                // RewardAdUtil.loadRewardAd treats a null entry as no ad, so a later call can load
                // again.
                util.loadedAds[RewardAdUtil.joinKey(placement, adUnitId)] = null
            }
            else -> {
                // With an empty adUnitId there is no retry, and adHolder keeps its previous value.
                if (adUnitId.isNotEmpty()) {
                    val activity = activityRef.get()
                    val fallback: LoadedAd? = activity?.let {
                        // The retry uses a kind 0 callback with its own holder, so a second
                        // failure only clears the map entry and does not start another load.
                        val innerHolder = Ref.ObjectRef<LoadedAd?>()
                        val ref = WeakReference(it)
                        AdManager.getInstance().loadRewardAd(
                            it,
                            adUnitId,
                            RewardAdLoadCallback(util, placement, adUnitId, innerHolder, ref, 0)
                        ).also { loaded -> innerHolder.element = loaded }
                    }
                    // If the activity has already been collected, fallback is null and replaces
                    // whatever adHolder held.
                    adHolder.element = fallback
                }
            }
        }
    }

    override fun onClicked() {
        when (kind) {
            0 -> {
                // adHolder must already hold the ad here, because the !! throws on null.
                util.loadedAds[RewardAdUtil.joinKey(placement, adUnitId)] = adHolder.element!!
                // The toast appears only when AdManager is initialized and the activity is still
                // alive.
                if (AdManager.getInstance().isInitialized) {
                    val activity = activityRef.get()
                    if (activity != null) {
                        val unitId = adHolder.element?.rewardedAd?.getAdUnitId()
                        Toast.makeText(activity, "Load reward ad $unitId", Toast.LENGTH_SHORT).show()
                    }
                }
            }
            else -> {
                // Non-zero kinds store the ad the same way but log its unit id instead of showing
                // a toast.
                util.loadedAds[RewardAdUtil.joinKey(placement, adUnitId)] = adHolder.element!!
                val tag = RewardAdUtil::class.simpleName
                val unitId = adHolder.element?.rewardedAd?.getAdUnitId()
                Log.i(tag, "Load reward ad $unitId")
            }
        }
    }
}
