/*
 * Shows a loaded interstitial with a show callback once the activity is resumed, and right away if
 * it already is.
 */
package ads.interstitial

import base.BaseActivity
import callback.InterstitialShowCallback
import interstitial.LoadedInterstitialAd

suspend fun showInterstitialWhenResumed(
    activity: BaseActivity,
    ad: LoadedInterstitialAd,
    callback: InterstitialShowCallback,
) {
    activity.awaitResumed {
        showInterstitialAd(activity, ad, callback)
    }
}
