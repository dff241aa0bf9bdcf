package app.api

/** The onboarding preload requests' name for an onboarding page's native config. */
typealias NativeAdConfig = app.config2.NativeAdConfig2
