package ads.sdk

import ads.preload.PreloadRegistry

/** The splash's entry to the ad preloads: the process's native preload store. */
object AdsSdk {
    val instance: AdsSdk get() = this

    fun preloadService(): PreloadRegistry = PreloadRegistry.getInstance()
}
