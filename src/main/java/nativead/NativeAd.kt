package nativead

/** A loaded native ad as the app's screens hold it. */
typealias NativeAd = app.ads.GardenNativeAdData
