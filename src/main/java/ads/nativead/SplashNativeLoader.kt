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
import adcore.AdUnit
import ads.preload.PreloadRegistry
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import strategy.DoubleNativeStrategy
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

/**
 * Loads the splash native for [request] into the preload store under the splash native's key
 * (NativeAdRequests.currentAdUnitId, where the splash native screen's slot takes it): its units in
 * priority order until one fills; null when none does.
 */
object SplashNativeLoader {
    suspend fun load(request: AddItem, activity: Activity, layoutId: Int): GardenNativeAdData? {
        val strategy = when (request) {
            is AdUnitIdSingle -> SingleNativeStrategy(request.adUnitId, layoutId)
            is AdUnitIdDouble -> DoubleNativeStrategy(AdUnit(request.adUnitIdHighPriority), AdUnit(request.adUnitIdLowPriority), layoutId)
            is AdUnitIdTriple -> DoubleNativeStrategy(AdUnit(request.adUnitIdHighPriority), AdUnit(request.adUnitIdLowPriority), layoutId)
        }
        val store = PreloadRegistry.getInstance()
        val key = NativeAdRequests.currentAdUnitId
        withContext(Dispatchers.Main) { store.preload(key, activity, strategy, 1) }
        store.awaitLoaded(key)
        return store.getAll(key)?.peekAd()?.nativeAd
    }
}
