package app.listeners

import ads.admob.AdmobRequest
import android.content.Context
import app.ads.events.AdEventLogger
import app.ads.model.AdType
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.OnPaidEventListener
import com.google.android.gms.ads.interstitial.InterstitialAd

/**
 * A paid-event listener of a loaded ad; kind 2: an interstitial (ad is the context, request the
 * InterstitialAd); kind 21: a banner (ad is its AdView, request its AdmobRequest): the paid
 * impression goes to the revenue log.
 */
class AdInstance(val kind: Int, val ad: Any?, val request: Any?) : OnPaidEventListener {
    override fun onPaidEvent(value: AdValue) {
        if (kind == 2) {
            val interstitial = request as InterstitialAd
            AdEventLogger.logPaidAdImpression(ad as Context, value, interstitial.adUnitId, interstitial.responseInfo, AdType.INTERSTITIAL)
            return
        }
        val adView = ad as AdView
        val admobRequest = request as AdmobRequest
        val info = adView.responseInfo ?: return
        AdEventLogger.logPaidAdImpression(admobRequest.activity, value, adView.adUnitId, info, AdType.BANNER)
    }
}
