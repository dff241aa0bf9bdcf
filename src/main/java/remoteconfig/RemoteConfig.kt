package remoteconfig

/**
 * Remote-config values by key. The remote-config fetch gives no values here, so every string reads
 * as empty (Firebase's default for a missing string).
 */
class RemoteConfig {
    private val values = HashMap<String, String>()

    fun getRemoteString(key: String): String = values[key] ?: ""

    companion object {
        @JvmStatic
        val instance: RemoteConfig = RemoteConfig()
    }
}
