/*
 * Shows a preloaded native ad full-screen as an interstitial. It finds the ad's config and
 * callback by the "preload_key" extra, in the maps shared through PhotoListItem. onCreate checks
 * that the three views exist and gives the config to a NativeAdManager, which fills the container
 * and shimmer. The screen then closes when the ad status becomes OPENING or ERROR. finish keeps
 * the screen open until about five seconds after startTime, then notifies the stored callback and
 * removes it, while onStart and onStop switch the shared fullscreen flags.
 */
package com.ads.control.ads.interstitial.nativead

import C4.AdManager
import E4.PhotoListItem
import H4.AdActivityTracker
import ads.nativead.NativeAdConfig
import ads.nativead.NativeAdManager
import ads.request.AdRequestType
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import com.ads.control.R
import com.facebook.shimmer.ShimmerFrameLayout
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import z.l_2
import kotlin.math.roundToInt

open class InterstitialNativeAdActivity : l_2() {

    private val adKey: String by lazy { intent.getStringExtra("preload_key").orEmpty() }
    private val adSource: NativeAdConfig? by lazy { PhotoListItem.adConfigs[adKey] }
    private var startTime: Long = System.currentTimeMillis()

    final override fun finish() {
        // The ad has to stay on screen for about 5 seconds before it can be closed.
        val timeDiff = System.currentTimeMillis() - startTime
        // This gives the remaining seconds as a float. After 4600 ms it is 0.4, which rounds to 0,
        // so the screen may close. After 4400 ms it is 0.6, which rounds to 1, so closing is
        // refused; the earliest close is therefore about 4.5 s.
        val remainTimeShowAds = (5000L - timeDiff) / 1000f
        // A refused call just returns and nothing schedules another try, so the close button or a
        // later status change must call finish again.
        if (remainTimeShowAds.roundToInt() > ZERO_VALUE) return
        val adCallback = PhotoListItem.adCallbacks[adKey]
        if (adCallback != null) {
            adCallback.onOpened()
            adCallback.onNotReady()
        }
        super.finish()
        // The callback is removed only after a finish that goes through, so a refused call leaves
        // it in place for the next attempt.
        PhotoListItem.adCallbacks.remove(adKey)
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_interstitial_native_ad)
        startTime = System.currentTimeMillis()

        val nativeAdContainer = findViewById<FrameLayout>(R.id.frInterstitialNativeAds)
        val shimmerContainerNative = findViewById<ShimmerFrameLayout>(R.id.shimmer_container_native)
        val btnClose = findViewById<View>(R.id.iconInterstitialNativeClose)

        if (nativeAdContainer == null) {
            throw IllegalArgumentException("The view is required to display the interstitial native ad with id R.id.frInterstitialNativeAds")
        }
        if (shimmerContainerNative == null) {
            throw IllegalArgumentException("The view is required to display the interstitial native ad with id R.id.shimmer_container_native")
        }
        if (btnClose == null) {
            throw IllegalArgumentException("The view is required to display the interstitial native ad with id R.id.iconInterstitialNativeClose")
        }

        val nativeAdConfig = adSource
        if (nativeAdConfig == null) {
            // Nothing to show, so the minimum display time does not apply.
            startTime = 0L
            finish()
            return
        }

        btnClose.setOnClickListener { finish() }
        val nativeAdHelper = NativeAdManager(this, this, nativeAdConfig).also {
            it.setPreloadKey(adKey, true)
            it.attachNativeContent(nativeAdContainer)
            it.attachShimmer(shimmerContainerNative)
        }
        // Collection runs in lifecycleScope, so it stops when the activity is destroyed; null
        // statuses are skipped before the check.
        nativeAdHelper.adState.asStateFlow()
            .map { state -> state.status }
            .filterNotNull()
            .onEach { status ->
                if (status == AdStatus.OPENING || status == AdStatus.ERROR) {
                    finish()
                }
            }
            .launchIn(lifecycleScope)

        // The shared callback is attached before requestAd so that it receives events from this
        // request.
        PhotoListItem.adCallbacks[adKey]?.let(nativeAdHelper.callbackManager::addAdCallback)
        nativeAdHelper.requestAd(AdRequestType.DEFAULT)
        lifecycleScope.launch  {
            delay(2000)
            Log.e("ttt", "onCreate: ${adSource?.nativeAdLoaded}" )
        }
    }

    final override fun onStart() {
        super.onStart()
        // These flags stay true only between onStart and onStop, so they mark when this ad covers
        // the screen.
        AdActivityTracker.getInstance().isRunningAnyActivityFullscreen = true
        AdManager.getInstance().isShowingInterAd = true
    }

    final override fun onStop() {
        super.onStop()
        AdActivityTracker.getInstance().isRunningAnyActivityFullscreen = false
        AdManager.getInstance().isShowingInterAd = false
    }

    companion object {
        const val ZERO_VALUE = 0
    }
}
