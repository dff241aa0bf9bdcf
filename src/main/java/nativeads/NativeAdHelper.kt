package nativeads

/** The onboarding full-screen page's name for the native slot (ads.nativead.NativeAdManager). */
typealias NativeAdHelper = ads.nativead.NativeAdManager
