// Stand-in name: the shrunk build's com.google.android.gms.ads.rewarded.RewardedAd, handed on to the RewardedAd stand-in.
package bd

typealias c_2 = com.google.android.gms.ads.rewarded.RewardedAd
