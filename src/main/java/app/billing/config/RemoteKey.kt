package app.billing.config

/**
 * remoteKey serves as both the remote config name and the preferences key.
 */
abstract class RemoteKey(val remoteKey: String) {
    // The Java subclasses pass a second int (always 1) that no reader uses.
    constructor(remoteKey: String, @Suppress("UNUSED_PARAMETER") value: Int) : this(remoteKey)
}
