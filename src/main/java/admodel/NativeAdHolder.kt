package admodel

/** The native ad layer's name for a loaded native ad as the screens hold it. */
typealias NativeAdHolder = app.ads.GardenNativeAdData
