package app.dispatch5

import android.app.Activity
import android.content.Context
import android.util.Log
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import interstitial.LoadedInterstitialAd

/**
 * The show callbacks of one interstitial: the flow's next step ([onNextAction], run once, after the
 * ad closes, fails to show or is skipped), impression, click and close. The shown ad is cleared from
 * its holder when it closes or fails, so it is not shown twice. [kind] is the caller's variant tag.
 */
class AdCallbacks(
    private val onNextAction: () -> Unit,
    private val onAdImpression: () -> Unit,
    private val onAdClicked: () -> Unit,
    private val activity: Activity,
    private val loadedAd: LoadedInterstitialAd?,
    private val onAdClose: () -> Unit,
    private val kind: Int = 0,
) : FullScreenContentCallback() {
    private var nextDone = false

    /** Moves the flow on (once). */
    fun onNext() {
        if (nextDone) return
        nextDone = true
        onNextAction()
    }

    override fun onAdShowedFullScreenContent() {
        Log.d("Monetization", "onAdShowedFullScreenContent")
        // The show time is what the interval between interstitials is counted from.
        activity.getSharedPreferences("elrino_ad_pref", Context.MODE_PRIVATE).edit()
            .putLong("KEY_LAST_IMPRESSION_INTERSTITIAL_TIME", System.currentTimeMillis()).apply()
    }

    override fun onAdImpression() {
        onAdImpression.invoke()
    }

    override fun onAdClicked() {
        onAdClicked.invoke()
    }

    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
        Log.d("Monetization", "onAdFailedToShow: ${adError.message}")
        loadedAd?.ad = null
        onNext()
    }

    override fun onAdDismissedFullScreenContent() {
        Log.d("Monetization", "onAdClosed")
        loadedAd?.ad = null
        onAdClose()
        onNext()
    }
}
