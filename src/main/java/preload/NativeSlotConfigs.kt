package preload

import ads.config.NativeConfig
import ads.interstitial.AdUnitIdDouble
import ads.interstitial.AdUnitIdSingle
import app.config.FeatureDefaults
import app.onboarding2.ConfigDebugLogger

/**
 * The onboarding pages' native slot configs, from the template config's page ad ids. The
 * onboarding files reach these under the preload store's name (preload.PreloadRegistry.get /
 * getConfig / buildNativeRequest / careSourceProvider: the store's companion hands on here).
 */
object NativeSlotConfigs {
    /**
     * The OB1 slot a preload key names: 2FLOOR, _1 and _2 take the first three ids, ALL_PRICE the
     * last; each is on by its own flag.
     */
    fun get(key: String): NativeConfig {
        val fullScreen = key.contains("FULL_SCR")
        val native = ConfigDebugLogger.getConfig().onboardingConfig.listOnboarding[if (fullScreen) 2 else 0].nativeAd
        val flags = FeatureDefaults.defaultValue
        val (id, on) = if (fullScreen) when {
            key.endsWith("ALL_PRICE") -> native.nativeAdIds.last() to flags.isShow303Onb3NNativeEnabled
            key.endsWith("_2") -> native.nativeAdIds[2] to flags.isShow303Onb3NNativeHigh2Enabled
            key.endsWith("_1") -> native.nativeAdIds[1] to flags.isShow303Onb3NNativeHigh1Enabled
            else -> native.nativeAdIds[0] to flags.isShow303Onb3NNativeHighEnabled
        } else when {
            key.endsWith("ALL_PRICE") -> native.nativeAdIds.last() to flags.isPreloadedTwoFloorEnabled()
            key.endsWith("_2") -> native.nativeAdIds[2] to flags.isOb1TwoFloor2Enabled()
            key.endsWith("_1") -> native.nativeAdIds[1] to flags.isOb1TwoFloor1Enabled()
            else -> native.nativeAdIds[0] to flags.isOb1TwoFloorEnabled()
        }
        return NativeConfig(AdUnitIdSingle(id), native.layoutId, key, on)
    }

    /** The full-screen native screen's way to the preloaded ads (store().contains(key)). */
    val careSourceProvider: StoreAccess get() = StoreAccess

    object StoreAccess {
        fun store() = ads.preload.PreloadRegistry.getInstance().preloadManager.getStore()
    }

    /** The full-screen page's name for [get]. */
    fun getConfig(key: String): NativeConfig = get(key)

    /** Page [index]'s slot: its ids (high floor first when two), its layout, on by the page's option. */
    fun buildNativeRequest(index: Int, layoutId: Int, adUnitIds: List<String>): NativeConfig {
        val unit = if (adUnitIds.size >= 2) AdUnitIdDouble(adUnitIds[0], adUnitIds[1]) else AdUnitIdSingle(adUnitIds.first())
        val flags = FeatureDefaults.defaultValue
        val on = when (index) {
            1 -> flags.isOptionUEnabled()
            3 -> flags.isOptionWEnabled()
            else -> true
        }
        return NativeConfig(unit, layoutId, "PRELOAD_KEY_NATIVE_OB${index + 1}", on)
    }
}
