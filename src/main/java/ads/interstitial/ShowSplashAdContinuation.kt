/*
 * Overload that waits until the activity is resumed, then shows the ad with separate click,
 * impression and next-action lambdas.
 */
package ads.interstitial

import base.BaseActivity
import interstitial.LoadedInterstitialAd

suspend fun showInterstitialWhenResumed(
    activity: BaseActivity,
    ad: LoadedInterstitialAd,
    onAdClick: () -> Unit,
    onAdImpression: () -> Unit,
    onNextAction: () -> Unit,
) {
    activity.awaitResumed {
        showInterstitialAd(activity, ad, onAdClick, onAdImpression, onNextAction)
    }
}
