/*
 * Sets up the splash screen's native ad. It turns SplashAdLoader's ad unit config into a native ad
 * config, using the remote layout style and falling back to LAYOUT_1. A manager built by
 * PaywallUtils then gets the content frame and shimmer view, the current preload key, and finally
 * the ad request. The views and key are attached before requestAd.
 */
package app.splash

import ads.config.AdUnitConfig
import ads.interstitial.AdUnitIdDouble
import ads.interstitial.AdUnitIdSingle
import ads.interstitial.AdUnitIdTriple
import ads.nativead.NativeAdConfig
import ads.nativead.NativeAdManager
import app.ads3.AdRequestDefaults
import app.billing.paywall.PaywallUtils
import app.onboarding2.ConfigDebugLogger
import app.remoteconfig2.LayoutType
import android.view.View
import android.widget.FrameLayout
import com.elrino.firstopen.vsltemplate4.splash.VslNativeSplashFullScrActivity
import com.elrino.elvomex.R
import com.facebook.shimmer.ShimmerFrameLayout
import splash.SplashAdLoader

fun nativeSplashAdLoader(activity: VslNativeSplashFullScrActivity) {
    val adUnitConfig = SplashAdLoader.createAdConfig()
    val layoutType = ConfigDebugLogger.instance.config().layout.style.resolve(LayoutType.LAYOUT_1)
    // This is a when expression, so it must cover every type. Single gives a NativeAdConfig with
    // its one id. Double and Triple are handled the same way and pass only their high- and
    // low-priority ids.
    val nativeAdConfig = when (adUnitConfig) {
        is AdUnitIdSingle -> NativeAdConfig(true, true, adUnitConfig.adUnitId, layoutType)
        is AdUnitIdDouble -> AdUnitConfig(
            adUnitConfig.adUnitIdHighPriority, true, true, layoutType, adUnitConfig.adUnitIdLowPriority
        )
        is AdUnitIdTriple -> AdUnitConfig(
            adUnitConfig.adUnitIdHighPriority, true, true, layoutType, adUnitConfig.adUnitIdLowPriority
        )
    }
    val nativeAdManager: NativeAdManager = PaywallUtils.createNativeAdView(activity, activity, nativeAdConfig)
    // If the layout lacks these ids or they are other view types, the casts throw.
    nativeAdManager.attachNativeContent(activity.findViewById<View>(R.id.nativeContentSplash) as FrameLayout)
    nativeAdManager.attachShimmer(activity.findViewById<View>(R.id.shimmerLayout) as ShimmerFrameLayout)
    nativeAdManager.setPreloadKey(SplashAdLoader.currentAdUnitId, true)
    nativeAdManager.requestAd(AdRequestDefaults.DEFAULT)
}
