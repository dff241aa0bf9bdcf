package app.adsconfig

/** The onboarding preload requests' name for the template config holder (its getAdsConfig()). */
typealias AdsConfigManager = app.onboarding2.ConfigDebugLogger
