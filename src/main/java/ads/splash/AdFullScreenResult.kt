package ads.splash

/**
 * The full-screen ad the splash loaded and shows before the next screen: an interstitial
 * ([InterstitialAd]), an app-open ad ([AppOpenAd]) or a full-screen native ([NativeAd]).
 */
sealed interface AdFullScreenResult

/** The ad items' name for the same result. */
typealias AddItem = AdFullScreenResult

/** The splash's name for the interstitial an [InterstitialAd] holds. */
val InterstitialAd.ad get() = interstitialResult
