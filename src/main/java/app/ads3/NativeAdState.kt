package app.ads3

/** The native ad slot's state (GardenTheme) under the name the garden list's ad item takes it by. */
typealias NativeAdState = GardenTheme
