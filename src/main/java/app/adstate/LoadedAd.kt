package app.adstate

/** The reward flow's name for a rewarded ad slot. */
typealias LoadedAd = app.ads.model.RewardedAdHolder
