package app.ads

/** forceShowInterstitial's name for the AdMob manager (its click count and loading dialog). */
typealias InterstitialManager = AdManager
