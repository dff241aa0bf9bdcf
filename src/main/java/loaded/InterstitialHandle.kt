package loaded

/** The ad callbacks' name for a loaded interstitial. */
typealias InterstitialHandle = com.google.android.gms.ads.interstitial.InterstitialAd
