/*
 * Starts the splash screen's native ads in two independent parts and then calls loadAdResult. If
 * the splash banner flag is on and billing is not acknowledging, either a native ad view is built
 * from the splash native config and requested, or, with option Q7 off, adsSkipped is set and
 * native ads are preloaded. Separately, when billing is not acknowledging, the lazily created
 * preload manager is bound to the native_ad_view container, shows a ready cached ad, registers a
 * callback and loads. Each started path launches a SplashFlowCollector in lifecycleScope.
 */
package ads.splash

import adfactory.createNativeAdConfig
import adfactory.createNativeAdView
import ads.request.AdRequestType
import ads.interstitial.AdUnitIdDouble
import ads.interstitial.AdUnitIdSingle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.billing2.BillingManager
import com.elrino.elvomex.R
import com.elrino.elvomex.ui.activity.splash.SplashActivity
import com.facebook.shimmer.ShimmerFrameLayout
import app.config.EnableAllAdsFlag.instance as EnableAllAdsFlag
import app.config.FeatureDefaults
import app.config.Show105SplNNativeHighFlag.instance as Show105SplNNativeHighFlag
import app.config.SplashBannerChangeFlag.instance as SplashBannerChangeFlag
import kotlinx.coroutines.launch
import app.remoteconfig2.LayoutType
import nativead.NativeAdCallback
import preload.LoadState
import sdk.AdsSdk

internal suspend fun SplashActivity.loadSplashAds() {
    AdsSdk.client.log("Start load splash ads")
    val remoteConfig = FeatureDefaults.defaultValue
    // isAcknowledging blocks both ad paths; at the bottom the same check sets adsLoaded to false
    // instead.
    if (remoteConfig.entries(SplashBannerChangeFlag) && !BillingManager.getInstance().isAcknowledging) {
        val isQ7Enabled = remoteConfig.isOptionQ7Enabled()
        if (isQ7Enabled) {
            // LAYOUT_1 picks the full-size shimmer; any other layout picks the small one.
            val shimmerView = if (remoteConfig.getSavedModeOne() == LayoutType.LAYOUT_1) {
                findViewById<ShimmerFrameLayout>(R.id.shimmer_native_full)
            } else {
                findViewById<ShimmerFrameLayout>(R.id.shimmer_native_small)
            }

            val nativeFrame = findViewById<FrameLayout>(R.id.native_frame_layout_intro)


            val nativeCallback = NativeAdCallback(this, 2)


            // Null only when isOptionQ7Enabled now returns false, in which case the null check
            // below skips building the view.
            val nativeAdConfig = if (!remoteConfig.isOptionQ7Enabled()) null else {
                val remoteConfig2 = AdsSdk.client.getConfig().adsConfig.splashNative
                // With both flags on, the request uses two IDs: the first two nativeAdIds.
                // Otherwise it uses a single ID, the last one. Example: ids [a, b, c] give a and
                // b, or only c. The list needs at least two entries for the double case and one
                // for the single case, or indexing throws.
                val adUnitId = if (remoteConfig.entries(Show105SplNNativeHighFlag) && remoteConfig.entries(
                        EnableAllAdsFlag)) {
                        AdUnitIdDouble(
                            remoteConfig2.nativeAdIds[0],
                            remoteConfig2.nativeAdIds[1]
                        )
                    } else AdUnitIdSingle(remoteConfig2.nativeAdIds.last())
                    createNativeAdConfig(
                        adUnitId = adUnitId,
                        isQ7Enabled = remoteConfig.isOptionQ7Enabled(),
                        templateResId = remoteConfig2.resolveLayoutId(remoteConfig.getSavedModeOne())
                    )
            }

            if (nativeAdConfig != null) {
                // The content frame, shimmer and callback are attached before requestAd, so the
                // view has its targets and callback in place when the request is made.
                val nativeAdView = createNativeAdView(this, this, nativeAdConfig)
                nativeAdView.attachNativeContent(nativeFrame)
                nativeAdView.attachShimmer(shimmerView)
                nativeAdView.addAdCallback(nativeCallback)
                nativeAdView.requestAd(AdRequestType.DEFAULT)
            }


            // The collector runs in the activity's lifecycleScope, so it is cancelled when the
            // activity is destroyed.
            lifecycleScope.launch {
                SplashFlowCollector(this@loadSplashAds)
            }
        } else {
            adsSkipped.set(true)
            preloadNativeAds()
        }
    }

    if (!BillingManager.getInstance().isAcknowledging) {
        // Skipped silently when the lazy preload manager is null or the container is not found.
        lazyPreloadAds.value?.let { preloadManager ->
            val adContainer = findViewById<FrameLayout>(R.id.native_ad_view)
            if (adContainer != null) {
                val callback = NativeAdCallback(this, 4)


                // runCatching swallows any exception from binding and display, so registering the
                // callback and loading below still run.
                runCatching {
                    preloadManager.nativeContentView = adContainer

                    preloadManager.shimmerFrameLayout = adContainer.findViewById(R.id.shimmer_container_native)

                    val lifecycleState = preloadManager.lifecycleOwner.lifecycle.currentState

                    // Display happens only from CREATED through RESUMED; DESTROYED and INITIALIZED
                    // skip it.
                    if (lifecycleState >= Lifecycle.State.CREATED && lifecycleState <= Lifecycle.State.RESUMED) {
                        val isAdShowing = preloadManager.canShowAds()
                        // When canShowAds is false, the container and shimmer are hidden, yet a
                        // ready cached ad is still populated below.
                        if (!isAdShowing) {
                            adContainer.visibility = View.GONE
                            preloadManager.shimmerFrameLayout?.visibility = View.GONE
                        }

                        val cachedAd = preloadManager.loadedAd
                        // A cached ad is populated only when the manager reports ready and
                        // loadedAd is non-null.
                        if (preloadManager.isReadyToShow()) {
                            if (cachedAd != null) {
                                preloadManager.populateNativeAd(adContainer, cachedAd, preloadManager.nativeLayout)
                            }
                        }
                    }

                }
                Log.d("FirstOpenSDK", "Start load ad splash")
                // Registered before loadAd so the callback is in place when loading begins.
                preloadManager.callbackRegistry.register(callback)
                preloadManager.loadAd(LoadState.IDLE)
                lifecycleScope.launch {
                    SplashFlowCollector(this@loadSplashAds)
                }
            }
        }
    } else {
        // Acknowledging billing marks adsLoaded false; loadAdResult still runs below.
        adsLoaded.set(false)
    }
    // Called on every path; the collectors launched above run separately and are not awaited.
    loadAdResult()
}
