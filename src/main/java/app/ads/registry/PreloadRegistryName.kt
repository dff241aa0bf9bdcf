package app.ads.registry

/** This package's callers' name for the one native preload store. */
typealias PreloadRegistry = ads.preload.PreloadRegistry
