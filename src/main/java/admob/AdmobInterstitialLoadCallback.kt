package admob

import android.content.Context
import app.ads.events.AdEventLogger
import app.ads.model.AdType
import app.executors.ViewUtils
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

/**
 * The SDK's load callback of one interstitial request (loadInterstitialAd): a loaded ad logs its
 * matched request and its paid impressions and goes to [resultListener] (onHostResult); a failed load
 * goes there as onHostEvent.
 */
class AdmobInterstitialLoadCallback(
    private val context: Context,
    private val adUnitId: String,
    private val resultListener: ViewUtils,
) : InterstitialAdLoadCallback() {
    override fun onAdLoaded(ad: InterstitialAd) {
        ad.setOnPaidEventListener { value ->
            AdEventLogger.logPaidAdImpression(context, value, adUnitId, ad.responseInfo, AdType.INTERSTITIAL)
        }
        AdEventLogger.logAdMatchedRequest(context, adUnitId, AdType.INTERSTITIAL, ad.responseInfo)
        resultListener.onHostResult(ad)
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        resultListener.onHostEvent(Hc.n_2.of(loadAdError))
    }
}
