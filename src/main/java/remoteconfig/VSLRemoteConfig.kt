package remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/** The paywall's remote config: its values are Firebase Remote Config's ("" when it has none). */
class VSLRemoteConfig private constructor() {
    fun getString(key: RemoteConfigKey): String = FirebaseRemoteConfig.getInstance().getString(key.key)

    companion object {
        @JvmStatic
        val instance = VSLRemoteConfig()
    }
}
