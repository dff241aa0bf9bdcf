/*
 * Reports whether a native preload key is still loading by asking the preload registry, through
 * one shared tracker instance.
 */
package adloading

import app.ads.registry.PreloadRegistry

/** Which native preloads are still loading. */
class AdLoadingTracker {
    fun isLoading(key: String): Boolean = PreloadRegistry.isPreloading(key)

    companion object {
        private val instance = AdLoadingTracker()

        fun getInstance(): AdLoadingTracker = instance
    }
}
