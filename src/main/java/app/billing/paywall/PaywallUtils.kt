package app.billing.paywall

import ads.config.AdUnitConfig
import ads.interstitial.AdUnitIdDouble
import ads.interstitial.AdUnitIdSingle
import ads.interstitial.AdUnitIdTriple
import ads.interstitial.AddItem
import ads.nativead.NativeAdConfig
import ads.nativead.NativeAdManager
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import app.onboarding2.ConfigDebugLogger
import kotlin.reflect.KClass
import model.LanguageItem

/** Builders the first-open screens share. */
object PaywallUtils {
    /**
     * The language options for [codes], in that order: each the template config's language of that
     * code, of the screen's model type; codes the config has no language for are left out.
     */
    fun <T : LanguageItem> buildLanguageOptions(
        @Suppress("UNUSED_PARAMETER") context: Context,
        codes: List<Any>,
        type: KClass<T>,
    ): List<T> {
        val known = ConfigDebugLogger.getConfig().languageConfig.listLanguage
            .filterIsInstance(type.java)
        return codes.mapNotNull { code -> known.firstOrNull { it.languageCode == code.toString() } }
    }

    /**
     * A native slot config for [adId] shown in [layoutId]; on when [canShowAds]. One id makes a
     * single-unit config; two or three make the high floor / all-price pair of the first two, as the
     * splash native builds them (NativeSplashAdLoader).
     */
    fun createNativeAdConfig(adId: AddItem, canShowAds: Boolean, layoutId: Int): NativeAdConfig = when (adId) {
        is AdUnitIdSingle -> NativeAdConfig(canShowAds, true, adId.adUnitId, layoutId)
        is AdUnitIdDouble -> AdUnitConfig(adId.adUnitIdHighPriority, canShowAds, true, layoutId, adId.adUnitIdLowPriority)
        is AdUnitIdTriple -> AdUnitConfig(adId.adUnitIdHighPriority, canShowAds, true, layoutId, adId.adUnitIdLowPriority)
    }

    /** The native slot of a screen (its ad is requested when the screen shows it). */
    fun createNativeAdView(context: Context, lifecycleOwner: LifecycleOwner, nativeAdConfig: NativeAdConfig): NativeAdManager =
        NativeAdManager(context, lifecycleOwner, nativeAdConfig)
}
