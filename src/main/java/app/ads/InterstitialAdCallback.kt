/*
 * Handles the result of an interstitial ad load for one ad unit. On success it logs the matched
 * request, passes the ad to the callback, and then attaches a paid-event listener. On failure it
 * logs the error message and passes the error object to the callback.
 */
package app.ads

import app.admob.AdmobHelper
import app.ads.events.AdEventLogger
import app.executors.ViewUtils
import app.listeners.PaidEventListener
import app.model.AdType
import android.content.Context
import android.util.Log

class InterstitialAdCallback(
    val context: Context,
    val adUnit: String,
    val callback: ViewUtils
) :
    Sc.b() {

    override fun onAdLoaded(interstitialAd: Any) {
        val ad = interstitialAd as Sc.a
        val adType = AdType.INTERSTITIAL
        AdEventLogger.logAdMatchedRequest(
            context,
            adUnit,
            adType,
            ad.responseInfo
        )
        callback.onHostResult(ad)
        ad.onPaidEventListener =
            PaidEventListener(2, context, ad)
        Log.i("ElrinoAdmob", "InterstitialAds onAdLoaded")
    }

    override fun onAdFailedToLoad(error: Hc.n_2) {
        // The same message feeds both the info log and the optional tester log below.
        val errorMessage = error.b
        Log.i("ElrinoAdmob", errorMessage)
        callback.onHostEvent(error)
        val adType = AdType.INTERSTITIAL
        // extra failure log, only when enabled for testers
        if (AdmobHelper.getInstance().logLoadFailureForTester) {
            Log.e("FOR_TESTER_LOAD_FAILURE", "$adType - $adUnit - $errorMessage")
        }
    }
}
