package app.remoteconfig2

import app.billing.config.RemoteKey

/** A number remote config key, stored with putLong; [value] is its default. */
abstract class LongPrefKey(remoteKey: String, var value: Long) : RemoteKey(remoteKey)
