package ads.preload

/** The splash's name for the native preload store (PreloadRegistry): instance.cache().adsFor(key). */
object NativePreloadManager {
    val instance: NativePreloadManager get() = this

    fun cache(): PreloadRegistry = PreloadRegistry.getInstance()
}

/** The ads held under [key] in the store. */
fun PreloadRegistry.adsFor(key: String) = getAllNative(key)
