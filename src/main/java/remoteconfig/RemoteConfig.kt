package remoteconfig

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/** Remote-config values by key: the app's Firebase Remote Config (a missing string reads as empty). */
class RemoteConfig {
    fun getRemoteString(key: String): String = FirebaseRemoteConfig.getInstance().getString(key)

    companion object {
        @JvmStatic
        val instance: RemoteConfig = RemoteConfig()
    }
}
