/*
 * Receives rewarded ad load results for one ad unit. A loaded ad is stored in the owning
 * AdManager's rewardedAd property, given a PaidEventHandler that also holds this callback, and
 * logged as a matched request. A failure is only logged.
 */
package app.ads

import app.admob.AdmobHelper
import app.ads.events.AdEventLogger
import app.model.AdType
import app.revenue.PaidEventHandler
import android.content.Context
import android.util.Log

class RewardedAdCallback(val owner: AdManager, val context: Context,
    val adUnit: String
) : bd.d_2() {

    override fun onAdLoaded(adView: Any) {
        val ad = adView as bd.c_2
        owner.rewardedAd = ad
        ad.onPaidEventListener =
            PaidEventHandler(
                this,
                context,
                ad, 2
            )
        AdEventLogger.logAdMatchedRequest(
            context,
            adUnit,
            AdType.REWARDED,
            ad.responseInfo
        )
    }

    /**
     * Failure leaves owner.rewardedAd untouched, so any ad stored earlier stays in place.
     */
    override fun onAdFailedToLoad(error: Hc.n_2) {
        val message = error.b
        Log.e("ElrinoAdmob", "RewardedAd onAdFailedToLoad: $message")
        val adType = AdType.REWARDED
        // extra failure log, only when enabled for testers
        if (AdmobHelper.getInstance().logLoadFailureForTester) {
            Log.e("FOR_TESTER_LOAD_FAILURE", "$adType - $adUnit - $message")
        }
    }
}
