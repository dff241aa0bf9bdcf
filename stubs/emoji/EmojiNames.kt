// Stand-in names: androidx.emoji2's font loading pieces under the recovered build's names (the loader of a context,
// its metadata loader with its lock and executor, the load callback bridge, a config with its metadata loader); plain
// stand-ins.
package emoji

import java.util.concurrent.ThreadPoolExecutor

class EmojiFontLoader(@JvmField val context: android.content.Context)

open class MetadataLoader {
    open fun load(callback: LoadCallbackBridge) {}
}

class FontMetadataLoader : MetadataLoader() {
    @JvmField val lock = Any()
    @JvmField var executor: ThreadPoolExecutor? = null
}

class LoadCallbackBridge(@JvmField val helper: Any?, @JvmField val executor: ThreadPoolExecutor)

class EmojiConfig(@JvmField val metadataLoader: MetadataLoader)
