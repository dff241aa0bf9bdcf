/*
 * Rewarded load callback that also drives an AdLoadRequest. On success the ad and a status code go
 * into the request's AdState, the request's listener is refreshed, and the ad is stored on the
 * AdManager with a paid-event handler and logged. On failure the request is notified first, then
 * the manager's ad is cleared and the error is logged.
 */
package app.ads

import app.admob.AdLoadRequest
import app.admob.AdmobHelper
import app.ads.events.AdEventLogger
import app.model.AdType
import app.revenue.PaidEventHandler
import app.state.AdState
import android.app.Activity
import android.util.Log

class RewardedAdCallbackWithManager(val owner: AdManager, val manager: AdLoadRequest, val activity: Activity,
    val adUnit: String
) :
    bd.d_2() {

    override fun onAdLoaded(adView: Any) {
        val ad = adView as bd.c_2
        // store the loaded ad and its status in the request's state
        val state = manager.owner as AdState<bd.c_2?>
        state.ad = ad
        state.status = 3
        // Refreshing only after both the ad and status fields are set lets the listener read them
        // together.
        manager.listener.refresh()
        owner.rewardedAd = ad
        ad.onPaidEventListener =
            PaidEventHandler(
                this,
                activity,
                ad, 3
            )
        AdEventLogger.logAdMatchedRequest(
            activity,
            adUnit,
            AdType.REWARDED,
            ad.responseInfo
        )
    }

    override fun onAdFailedToLoad(error: Hc.n_2) {
        manager.onLoadFailed(error)
        owner.rewardedAd = null
        val message = error.b
        Log.e("ElrinoAdmob", "RewardedAd onAdFailedToLoad: $message")
        val adType = AdType.REWARDED
        // extra failure log, only when enabled for testers
        if (AdmobHelper.getInstance().logLoadFailureForTester) {
            Log.e("FOR_TESTER_LOAD_FAILURE", "$adType - $adUnit - $message")
        }
    }
}
