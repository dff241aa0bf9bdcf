package app.splash

import ads.config.AdUnitConfig
import ads.interstitial.AdUnitIdDouble
import ads.interstitial.AdUnitIdSingle
import ads.interstitial.AdUnitIdTriple
import ads.config.NativeConfig
import ads.nativead.NativeAdManager
import app.config.RemoteFlags
import app.billing.paywall.PaywallUtils
import app.onboarding2.ConfigDebugLogger
import app.remoteconfig2.LayoutType
import android.view.View
import android.widget.FrameLayout
import com.elrino.firstopen.vsltemplate4.splash.VslNativeSplashFullScrActivity
import com.elrino.elvomex.R
import com.facebook.shimmer.ShimmerFrameLayout
import ads.nativead.NativeAdRequests as SplashAdLoader

fun nativeSplashAdLoader(activity: VslNativeSplashFullScrActivity) {
    val adUnitConfig = SplashAdLoader.createAdConfig()
    val layoutType = RemoteFlags.getSplashLayout()
    // The splash full-screen native's units (one, or high and low floor) with its layout.
    val nativeAdConfig = NativeConfig(
        adUnitConfig, ConfigDebugLogger.instance.splashLayouts.layoutIdFor(layoutType), SplashAdLoader.currentAdUnitId, true
    )
    val nativeAdManager: NativeAdManager = PaywallUtils.createNativeAdView(activity, activity, nativeAdConfig)
    // Both views are attached before requestAd so the ad and its shimmer have targets; each cast
    // throws if the view is missing or of another type.
    nativeAdManager.attachNativeContent(activity.findViewById<View>(R.id.nativeContentSplash) as FrameLayout)
    nativeAdManager.attachShimmer(activity.findViewById<View>(R.id.shimmerLayout) as ShimmerFrameLayout)
    // Preload key comes from the current splash ad unit id.
    nativeAdManager.setPreloadKey(SplashAdLoader.currentAdUnitId, true)
    nativeAdManager.requestAd(null)
}
