package nativeads

/** A loaded native ad as the ad slots hold it. */
typealias ApNativeAd = app.ads.GardenNativeAdData
