package ads.nativead

import android.app.Activity
import ads.interstitial.AdUnitIdDouble
import ads.interstitial.AdUnitIdSingle
import ads.interstitial.AdUnitIdTriple
import ads.interstitial.AddItem
import app.ads.GardenNativeAdData
import app.config.EnableAllAdsFlag
import app.config.FeatureDefaults
import app.config.Show106SplONativeHighFlag
import app.onboarding2.ConfigDebugLogger
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import strategy.SingleNativeStrategy

/** The splash's full-screen native request: the template's splash native ids (high and low floor, or the last one). */
object NativeAdRequests {
    fun splashNative(): AddItem {
        val ids = ConfigDebugLogger.content.splashLayouts.nativeAdIds
        val flags = FeatureDefaults.defaultValue
        return if (ids.size >= 2 && flags.getStoredBoolean(Show106SplONativeHighFlag.instance) &&
            flags.getStoredBoolean(EnableAllAdsFlag.instance)
        ) AdUnitIdDouble(ids[0], ids[1]) else AdUnitIdSingle(ids.last())
    }

    /** The full-screen splash's names: its request, and the unit its preload is kept under. */
    fun createAdConfig(): AddItem = splashNative()

    val currentAdUnitId: String get() = ConfigDebugLogger.content.splashLayouts.nativeAdIds.last()
}

/** Loads the splash native for [request]: its units in priority order until one fills; null when none does. */
object SplashNativeLoader {
    suspend fun load(request: AddItem, activity: Activity, layoutId: Int): GardenNativeAdData? {
        val ids = when (request) {
            is AdUnitIdSingle -> listOf(request.adUnitId)
            is AdUnitIdDouble -> listOf(request.adUnitIdHighPriority, request.adUnitIdLowPriority)
            is AdUnitIdTriple -> listOf(request.adUnitIdHighPriority, request.adUnitIdMediumPriority, request.adUnitIdLowPriority)
            else -> emptyList()
        }
        for (id in ids) {
            val ad = suspendCancellableCoroutine { cont ->
                activity.runOnUiThread { SingleNativeStrategy(id, 0).load(activity) { ad, _ -> if (cont.isActive) cont.resume(ad) } }
            }
            if (ad != null) return GardenNativeAdData(ad)
        }
        return null
    }
}
