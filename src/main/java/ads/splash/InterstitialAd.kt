package ads.splash

import F4.LoadedInterstitialAd

// --- Ad items ---

data class InterstitialAd(val interstitialResult: LoadedInterstitialAd) : AddItem
