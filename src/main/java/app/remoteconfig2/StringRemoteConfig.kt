package app.remoteconfig2

import app.billing.config.RemoteKey

/** A text remote config key; [text] is its default, returned for a missing or blank stored value. */
abstract class StringRemoteConfig @JvmOverloads constructor(remoteKey: String, val text: String = "") :
    RemoteKey(remoteKey)
