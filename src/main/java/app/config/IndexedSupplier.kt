package app.config

/** The default supplier under the name the rewarded-ad policy uses (kind 2: the chat's rewarded unit ids). */
typealias IndexedSupplier = app.navigation2.DefaultValueProvider
