package ads.splash

import interstitial.LoadedInterstitialAd

// --- Ad items ---

data class InterstitialAd(val interstitialResult: LoadedInterstitialAd) : AddItem
