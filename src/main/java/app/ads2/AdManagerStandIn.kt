package app.ads2

/**
 * Smallest piece of app/ads2/AdManager.java (still out: it waits on the ad chain) that the
 * first-open handler (ConfigDebugLogger) calls: whether the ad SDK was set up. Delete this file
 * when AdManager.java comes in (its `initialized` field is this flag; give it isInitialized).
 */
class AdManager {
    @Volatile
    var isInitialized: Boolean = false

    companion object {
        @Volatile
        private var instance: AdManager? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): AdManager = instance ?: AdManager().also { instance = it }
    }
}
