package app.ads

/** The onboarding preload requests' name for a native slot config (ads.config.NativeConfig). */
typealias AdInstance = ads.config.NativeConfig
