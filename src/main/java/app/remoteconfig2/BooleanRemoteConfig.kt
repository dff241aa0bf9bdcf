package app.remoteconfig2

import app.billing.config.RemoteKey

/** A boolean remote config key; [enabled] is its default, kept while remote config gives no value. */
abstract class BooleanRemoteConfig(remoteKey: String, val enabled: Boolean) : RemoteKey(remoteKey)
