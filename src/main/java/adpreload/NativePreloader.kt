package adpreload

/** The native slots' name for the process's native preload store (its per-key preloaders). */
typealias NativePreloader = ads.preload.PreloadRegistry

/** The native slots' name for their load options. */
typealias PreloadOptions = ads.preload.LoadOptions
