package app.ads2

import com.google.android.gms.ads.interstitial.InterstitialAd

/**
 * The ad library's load/show callback: the hooks the ad listeners (FullScreenAdListener,
 * NativeAdListener, RewardedAdCallbackWithManager) call on the callback of a request. Each hook
 * does nothing unless a subclass overrides it.
 */
abstract class AdHostCallback {
    /** The ad was clicked. */
    open fun onAttach() {}

    /** The full-screen ad was closed. */
    open fun onDetach() {}

    /** The user earned the reward. */
    open fun onHostPause() {}

    /** An interstitial loaded. */
    open fun onHostResult(ad: InterstitialAd?) {}

    /** The ad failed to show. */
    open fun onHostAction(failure: Hc.a) {}

    /** The ad made an impression. */
    open fun onHostStart() {}

    /** The flow may go on (the ad was dismissed or failed to show). */
    open fun onHostStop() {}

    /** The ad failed to load. */
    open fun onHostEvent(error: Hc.n_2?) {}
}
