package ads.interstitial

import android.app.Activity
import android.util.Log
import app.dispatch5.AdCallbacks
import com.elrino.elvomex.ui.activity.splash.SplashActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import interstitial.LoadedInterstitialAd

// The splash's ways to show its full-screen ad (SplashActivity.showOldAds).

/**
 * Shows the splash interstitial with its callbacks once the splash is resumed (no ad, or a premium
 * user: straight to next).
 */
object ShowInterstitialCoroutine {
    suspend fun run(activity: SplashActivity, ad: LoadedInterstitialAd, callbacks: AdCallbacks) =
        showInterstitialWhenResumed(activity, ad, callbacks)
}

/**
 * The show callbacks of the splash app-open ad: impression, click, close, and the flow's next step
 * (once) after it closes or fails to show. [ad] is the shown ad's holder when the caller has one.
 */
class AppOpenCallbacks(
    private val ad: Any?,
    private val activity: Activity,
    private val onAdClicked: () -> Unit,
    private val onAdImpression: () -> Unit,
    private val onNextAction: () -> Unit,
    private val onAdClose: () -> Unit,
) : FullScreenContentCallback() {
    private var nextDone = false

    fun onNext() {
        if (nextDone) return
        nextDone = true
        onNextAction()
    }

    override fun onAdImpression() = onAdImpression.invoke()

    override fun onAdClicked() = onAdClicked.invoke()

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        Log.d("FirstOpenSDK", "app open failed to show: ${adError.message}")
        onNext()
    }

    override fun onAdDismissedFullScreenContent() {
        onAdClose()
        onNext()
    }
}

/** Shows the splash's loaded app-open ad (its adResult); without one the flow moves on. */
fun AdUtils.showAppOpenAd(activity: SplashActivity, callbacks: AppOpenCallbacks) {
    val ad = (activity.adResult as? ads.splash.AppOpenAd)?.ad ?: return callbacks.onNext()
    ad.fullScreenContentCallback = callbacks
    ad.show(activity)
}

/** Preloads [request]'s native ads into [registry] (AdUtils.loadNativeAd). */
fun AdUtils.preloadNative(registry: ads.preload.PreloadRegistry, activity: Activity, request: ads.config.NativeConfig?) =
    loadNativeAd(registry, activity, request)
