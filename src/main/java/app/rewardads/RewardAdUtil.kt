/*
 * Tracks reward ads per id pair in loadedAds and starts loads through AdManager. Each load gets a
 * RewardAdLoadCallback that later writes to the same map. loadRewardAd puts a new LoadedAd under
 * the pair's key before loading, and the callbacks later replace that entry or set it to null.
 */
package app.rewardads

import android.app.Activity
import app.adstate.LoadedAd
import app.ads2.AdManager
import app.billing2.BillingManager
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref

class RewardAdUtil {

    /**
     * Keyed by joinKey(first id, second id). A null value means no ad is held and a load may
     * start.
     */
    val loadedAds = LinkedHashMap<String, LoadedAd?>()

    fun loadRewardAd(
        activity: Activity,
        highFloorAdsIds: Pair<String, String>,
        reload: Boolean
    ) {
        val (str, str2) = highFloorAdsIds
        val acknowledging = BillingManager.getInstance().isAcknowledging
        val existingLow: LoadedAd? = loadedAds[joinKey(str, str2)]
        val highLoading = existingLow != null && existingLow.status == 2
        val lowLoaded = existingLow != null && existingLow.isLoaded()

        // Nothing starts while billing is acknowledging, or while the pair's entry has status 2 or
        // is already loaded.
        if (acknowledging || highLoading || lowLoaded) return

        loadedAds[joinKey(str, str2)] = LoadedAd()

        // reload starts with the first id and falls back to the second; otherwise the second id is loaded directly
        val highSlot: Ref.ObjectRef<LoadedAd?> = Ref.ObjectRef()
        if (reload) {
            val activityRef = WeakReference(activity)
            // The kind 1 callback gets str as placement and str2 as adUnitId, so on failure it
            // loads str2.
            val newHigh = AdManager.getInstance().loadRewardAd(
                activity,
                str,
                RewardAdLoadCallback(this, str, str2, highSlot, activityRef, 1)
            )
            highSlot.element = newHigh
        } else {
            val activityRef = WeakReference(activity)
            val newLow: Ref.ObjectRef<LoadedAd?> = Ref.ObjectRef()
            val low = AdManager.getInstance().loadRewardAd(
                activity,
                str2,
                RewardAdLoadCallback(this, str, str2, newLow, activityRef, 0)
            )
            newLow.element = low
            // Both holders get the same ad, but only newLow is visible to the kind 0 callback.
            highSlot.element = low
        }
    }

    /** The chat's name for loadRewardAd (its first load). */
    fun loadAd(activity: Activity, adUnitIds: Pair<String, String>, reload: Boolean) =
        loadRewardAd(activity, adUnitIds, reload)

    companion object {
        @JvmStatic
        fun joinKey(vararg parts: String): String =
            parts.joinToString("_")

        /** The chat's name for joinKey (the loadedAds key of an id pair). */
        @JvmStatic
        fun buildKey(vararg parts: String): String = joinKey(*parts)
    }
}
