package app.remoteconfig2

import app.billing.config.RemoteKey

/** A remote config key choosing a layout; [layout] is its default. */
abstract class LayoutRemoteConfig @JvmOverloads constructor(
    remoteKey: String,
    val layout: LayoutType = LayoutType.LAYOUT_1,
) : RemoteKey(remoteKey)
