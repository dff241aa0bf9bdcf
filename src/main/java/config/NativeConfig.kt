package config

/** The preload helpers' name for the native slot config. */
typealias NativeConfig = ads.config.NativeConfig
