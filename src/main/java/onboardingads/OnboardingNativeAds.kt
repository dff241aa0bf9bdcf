package onboardingads

import app.ads.registry.PreloadRegistry
import app.config.EnableAllAdsFlag
import app.config.FeatureDefaults
import app.onboarding2.ConfigDebugLogger
import app.remoteconfig2.LayoutType

/** What the onboarding pages know of their native ads. */
object OnboardingNativeAds {
    /** No onboarding native shows: ads are off. */
    fun isNativeAdDisabled(): Boolean = !FeatureDefaults.defaultValue.getStoredBoolean(EnableAllAdsFlag.instance)

    fun hasPreloadedAd(key: String): Boolean = PreloadRegistry.getPreloadedAds(key).isNotEmpty()

    /** The layout of page [index]'s native ad. */
    fun getNativeLayout(index: Int): Int =
        ConfigDebugLogger.getConfig().onboardingConfig.listOnboarding[index].nativeAd.resolveLayoutId(LayoutType.LAYOUT_1)
}
