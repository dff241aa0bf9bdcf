package ads.interstitial

import android.app.Activity
import android.content.Context
import app.billing2.BillingManager
import app.dispatch5.AdCallbacks
import interstitial.LoadedInterstitialAd

/**
 * The interstitial loader's one-unit load: loadInterstitialAd (LoadInterstitialContinuation.kt) with its
 * rules: purchasers and units whose count in setting_admod.pref reached 100 send no request and get an
 * empty holder; a failed load gives null; a loaded ad comes in a holder, its paid events go to the
 * ad revenue log.
 */
suspend fun loadAnAdmobInterstitialAd(context: Context, adUnitId: String): LoadedInterstitialAd? =
    loadInterstitialAd(context, adUnitId)

/**
 * Shows a loaded interstitial with [callbacks] (which move the flow on when it closes or fails);
 * with no ad in the holder, or for a purchaser, the flow moves straight on.
 */
fun showPreloadedAnAdmobAd(activity: Activity, loadedAd: LoadedInterstitialAd, callbacks: AdCallbacks) {
    val ad = loadedAd.ad
    if (ad == null || BillingManager.getInstance().isPurchased()) {
        callbacks.onNext()
        return
    }
    ad.fullScreenContentCallback = callbacks
    ad.show(activity)
}

/** The show step of showInterstitialWhenResumed (the splash's interstitial): [callbacks] move the flow on. */
fun showInterstitialAd(activity: base.BaseActivity, loadedAd: LoadedInterstitialAd, callbacks: AdCallbacks) =
    showPreloadedAnAdmobAd(activity, loadedAd, callbacks)

/** The show step of the lambda form of showInterstitialWhenResumed: the interstitial loader's show. */
fun showInterstitialAd(
    activity: base.BaseActivity,
    loadedAd: LoadedInterstitialAd,
    onAdClick: () -> Unit,
    onAdImpression: () -> Unit,
    onNextAction: () -> Unit,
) = InterstitialAdLoader.showInterstitialAd(activity, loadedAd, onAdClick, onAdImpression, onNextAction)
