package app.preload

/** The onboarding content requests' name for the native preload store. */
typealias AdPreloadUtils = ads.preload.PreloadRegistry
