// Stand-in name: the shrunk build's com.google.android.gms.ads.interstitial.InterstitialAd, handed on to the InterstitialAd stand-in.
package Sc

typealias a = com.google.android.gms.ads.interstitial.InterstitialAd
