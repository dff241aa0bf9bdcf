package ads.loader

import ads.interstitial.AddItem

/** The full-screen ad the splash loads, picked from the remote flags: none, an interstitial or a native. */
sealed class SplashAdPlan {
    object None : SplashAdPlan()

    /** An interstitial for [request]'s ad unit ids. */
    class Interstitial(val request: AddItem) : SplashAdPlan()

    /** A full-screen native for [request]'s ad unit ids. */
    class Native(val request: AddItem) : SplashAdPlan()
}
