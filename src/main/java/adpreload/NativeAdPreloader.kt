package adpreload

/** The onboarding screen's name for the process's native preload store. */
typealias NativeAdPreloader = ads.preload.PreloadRegistry
