package interstitial

/**
 * A slot a load callback fills: a loaded interstitial ([LoadedInterstitialAd]) or a rewarded ad
 * holder (app.ads.model.RewardedAdHolder); the ad callbacks hold either under this type.
 */
abstract class InterstitialAdHolder
