package ads.interstitial

import android.app.Activity
import android.content.Context
import app.ads.events.AdEventLogger
import app.ads.model.AdType
import app.billing2.BillingManager
import app.dispatch5.AdCallbacks
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import interstitial.LoadedInterstitialAd
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The interstitial loader's one-unit load, by the rules of LoadInterstitialContinuation's
 * loadInterstitialAd (which stays out of the build while its callback's onboarding branch does):
 * purchasers and units whose count in setting_admod.pref reached 100 send no request and get an
 * empty holder; a failed load gives null; a loaded ad comes in a holder, its paid events go to the
 * ad revenue log.
 */
suspend fun loadAnAdmobInterstitialAd(context: Context, adUnitId: String): LoadedInterstitialAd? =
    suspendCancellableCoroutine { continuation ->
        val holder = LoadedInterstitialAd()
        if (BillingManager.getInstance().isPurchased() ||
            context.getSharedPreferences("setting_admod.pref", Context.MODE_PRIVATE).getInt(adUnitId, 0) >= 100
        ) {
            continuation.resumeIfActive(holder)
            return@suspendCancellableCoroutine
        }
        AdEventLogger.logRequest(AdType.INTERSTITIAL, context, adUnitId)
        InterstitialAd.load(context, adUnitId, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                ad.setOnPaidEventListener { value ->
                    AdEventLogger.logPaidAdImpression(context, value, adUnitId, ad.responseInfo, AdType.INTERSTITIAL)
                }
                AdEventLogger.logAdMatchedRequest(context, adUnitId, AdType.INTERSTITIAL, ad.responseInfo)
                holder.ad = ad
                InterstitialAdLoader.loadedAd = holder
                continuation.resumeIfActive(holder)
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                continuation.resumeIfActive(null)
            }
        })
    }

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
