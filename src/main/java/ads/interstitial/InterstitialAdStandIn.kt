package ads.interstitial

import app.messaging.AdActivity2
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import interstitial.LoadedInterstitialAd

/**
 * Smallest piece of ads/interstitial/InterstitialAdLoader.kt (still out: it waits on the splash
 * and the ad chain) that the onboarding calls: the one loaded interstitial slot, and showing it
 * through the ad SDK with the flow going on (onNextAction) once it closes or fails to show; no ad
 * goes on at once. Delete this file when InterstitialAdLoader.kt comes in.
 */
object InterstitialAdLoader {
    var loadedAd: LoadedInterstitialAd? = null

    fun showInterstitialAd(
        activity: AdActivity2,
        loadedAd: LoadedInterstitialAd?,
        onAdClicked: () -> Unit = {},
        onAdImpression: () -> Unit = {},
        onNextAction: () -> Unit,
        onAdClose: () -> Unit = {},
    ) {
        val ad = loadedAd?.ad ?: return onNextAction()
        // The ad is used once: the slot is cleared before it shows.
        loadedAd.ad = null
        if (this.loadedAd === loadedAd) this.loadedAd = null
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdClicked() = onAdClicked()
            override fun onAdImpression() = onAdImpression()
            override fun onAdDismissedFullScreenContent() {
                onAdClose()
                onNextAction()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) = onNextAction()
        }
        ad.show(activity)
    }
}
