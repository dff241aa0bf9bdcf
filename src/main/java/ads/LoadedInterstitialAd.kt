package ads

/** The interstitial loader's name for the loaded-interstitial holder. */
typealias LoadedInterstitialAd = interstitial.LoadedInterstitialAd
