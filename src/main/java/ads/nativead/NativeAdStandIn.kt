package ads.nativead

import ads.config.NativeConfig
import ads.interstitial.AdUnitIdDouble
import ads.interstitial.AdUnitIdSingle
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError

/**
 * Smallest piece of ads/nativead/NativeAdManager.kt (still out: it waits on the ad chain) that the
 * first-open screens call: a native slot bound to its container and shimmer; a request shows the ad
 * preloaded under its preload key when preloading is on, else loads one ad through the ad SDK (high floor unit first) and shows the container once it loaded, or hides
 * both views when it failed. Delete this file when NativeAdManager.kt comes in.
 */
class NativeAdManager(
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val config: NativeConfig,
) {
    private var nativeContentView: FrameLayout? = null
    private var shimmerLayout: ShimmerFrameLayout? = null
    var loaded: com.google.android.gms.ads.nativead.NativeAd? = null
        private set

    var preloadKey: String = config.preloadKey
        private set
    var preloadEnabled: Boolean = false
        private set
    var loadOptions: ads.preload.LoadOptions? = null
    var adVisibility: ads.core.AdVisibility = ads.core.AdVisibility.GONE
    /** Whether a shown page may ask for a fresh ad (on while its page is visible). */
    var userReloadEnabled: Boolean = false
        private set

    fun setPreloadKey(preloadKey: String, preload: Boolean) {
        this.preloadKey = preloadKey
        preloadEnabled = preload
    }

    fun setUserReloadEnabled(enabled: Boolean) {
        userReloadEnabled = enabled
    }

    fun attachNativeContent(nativeContentView: FrameLayout) {
        this.nativeContentView = nativeContentView
    }

    fun attachShimmer(shimmerLayoutView: ShimmerFrameLayout) {
        shimmerLayout = shimmerLayoutView
    }

    private val adCallbacks = java.util.concurrent.CopyOnWriteArrayList<app.ads2.AdCallback>()

    /** Told of each request's result (onLoaded / onLoadFailed). */
    fun addAdCallback(adCallback: app.ads2.AdCallback) {
        adCallbacks.add(adCallback)
    }

    fun requestAd(@Suppress("UNUSED_PARAMETER") param: Any?) {
        if (!config.isEnable) {
            nativeContentView?.visibility = View.GONE
            shimmerLayout?.visibility = View.GONE
            return
        }
        // A preloaded slot shows the ad held under its preload key (PreloadRegistry) before it asks the SDK.
        // It leaves the ad in the store: the onboarding flow still checks the full-screen keys after its
        // pages asked (the real manager's preloader refills what it hands out).
        if (preloadEnabled) {
            ads.preload.PreloadRegistry.getInstance().getAll(preloadKey)?.nativeAd?.let { ad ->
                loaded = ad
                shimmerLayout?.visibility = View.GONE
                nativeContentView?.visibility = View.VISIBLE
                return
            }
        }
        shimmerLayout?.visibility = View.VISIBLE
        val unit = when (val id = config.adUnitId) {
            is AdUnitIdDouble -> id.adUnitIdHighPriority
            is AdUnitIdSingle -> id.adUnitId
            else -> ""
        }
        AdLoader.Builder(context, unit)
            .forNativeAd { ad ->
                loaded = ad
                shimmerLayout?.visibility = View.GONE
                nativeContentView?.visibility = View.VISIBLE
                adCallbacks.forEach { it.onLoaded(com.google.firebase.messaging.r_2(ad)) }
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    adCallbacks.forEach { it.onLoadFailed(com.google.firebase.messaging.r_2(error)) }
                    shimmerLayout?.visibility = View.GONE
                    nativeContentView?.visibility = View.GONE
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }

    /** The unit a request asks first (the high floor one of two). */
    val adUnitId: String
        get() = when (val id = config.adUnitId) {
            is AdUnitIdDouble -> id.adUnitIdHighPriority
            is AdUnitIdSingle -> id.adUnitId
            else -> ""
        }

    /** The slot's owner is gone: no more requests. */
    fun isReleased(): Boolean =
        lifecycleOwner.lifecycle.currentState == androidx.lifecycle.Lifecycle.State.DESTROYED
}
