package app.ads

/** forceShowInterstitial's name for the interstitial's show callback (FullScreenAdListener kind 0). */
typealias InterstitialContentCallback = FullScreenAdListener
