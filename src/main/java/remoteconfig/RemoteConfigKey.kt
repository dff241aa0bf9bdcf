package remoteconfig

/** A key of the paywall's remote config (VSLRemoteConfig). */
enum class RemoteConfigKey(val key: String) {
    CONFIG_VSL("config_vsl"),
}
