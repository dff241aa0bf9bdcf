package splash

/** The splash native screen's name for the splash native's request (ads.nativead.NativeAdRequests). */
typealias SplashAdLoader = ads.nativead.NativeAdRequests
