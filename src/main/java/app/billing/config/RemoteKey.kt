package app.billing.config

/**
 * remoteKey serves as both the remote config name and the preferences key.
 */
abstract class RemoteKey(val remoteKey: String)
