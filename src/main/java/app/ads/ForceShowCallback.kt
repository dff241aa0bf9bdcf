package app.ads

import android.content.Context
import app.executors.ViewUtils
import app.dispatch5.AdCallbacks

/**
 * The show hooks of one forced interstitial (forceShowInterstitial): each goes on to the caller's
 * [callbacks]. A skipped show moves the flow on at once; a shown ad reports its click and impression,
 * and once it is dismissed or fails the flow moves on and [ad]'s holder is emptied, so the ad is not
 * shown twice.
 */
class ForceShowCallback(
    private val callbacks: AdCallbacks,
    private val host: Context,
    private val ad: ApInterstitialAd,
) : ViewUtils() {
    /** Nothing is shown (purchaser, no ad, count cap, below the click threshold). */
    fun onSkip() = callbacks.onNext()

    /** The loading dialog is about to go up before the show; nothing waits on it. */
    fun onBeforeShow() {}

    override fun onAttach() = callbacks.onAdClicked()

    override fun onHostStart() = callbacks.onAdImpression()

    override fun onHostAction(failure: Hc.a) {
        ad.setAd(null)
        callbacks.onAdFailedToShowFullScreenContent(failure)
    }

    override fun onDetach() {
        ad.setAd(null)
        callbacks.onAdDismissedFullScreenContent()
    }

    override fun onHostStop() = callbacks.onNext()
}
