package app.ads

/** forceShowInterstitial's name for the holder of a loaded interstitial (its interstitialAd). */
typealias ApInterstitialAd = interstitial.LoadedInterstitialAd
