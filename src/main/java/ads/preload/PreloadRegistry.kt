package ads.preload

import android.content.Context
import android.util.Log
import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import strategy.NativeLoadStrategy
import strategy.SingleNativeStrategy

/**
 * The process-wide store of preloaded native ads, by preload key. A preload loads its ads through a
 * [NativeLoadStrategy] and files each loaded ad under the key; screens later take or read them.
 * Callers in several packages name this one class (preload, registry, app.preload,
 * app.ads.registry, ads.registry).
 */
class PreloadRegistry {

    /** One preload key: the ads loaded under it and whether a load is running. */
    class Entry(val key: String) {
        val ads: MutableList<NativeAd> = ArrayList()
        val loading = MutableStateFlow(false)

        /** The first ad held under the key, or null. */
        val nativeAd: NativeAd? get() = synchronized(ads) { ads.firstOrNull() }
    }

    val entries: MutableMap<String, Entry> = LinkedHashMap()

    private fun entry(key: String): Entry = synchronized(entries) { entries.getOrPut(key) { Entry(key) } }

    /**
     * Loads [count] ads for [key] through [strategy]; a key whose load is still running is left alone.
     * Loaded ads are filed under the key as they arrive.
     */
    fun preload(key: String, activity: Context, strategy: NativeLoadStrategy, count: Int) {
        val entry = entry(key)
        if (entry.loading.value) {
            Log.d(TAG, "preload($key): a load is running")
            return
        }
        entry.loading.value = true
        loadNext(entry, activity, strategy, maxOf(1, count))
    }

    private fun loadNext(entry: Entry, activity: Context, strategy: NativeLoadStrategy, remaining: Int) {
        strategy.load(activity) { ad, adUnitId ->
            if (ad != null) {
                synchronized(entry.ads) { entry.ads.add(ad) }
                Log.d(TAG, "preload(${entry.key}): loaded from $adUnitId")
            }
            if (ad != null && remaining > 1) {
                loadNext(entry, activity, strategy, remaining - 1)
            } else {
                entry.loading.value = false
            }
        }
    }

    /** The entry of [key], or null when nothing was preloaded under it. */
    fun getAll(key: String): Entry? = synchronized(entries) { entries[key] }

    fun getNativeAd(key: String): Entry? = getAll(key)

    /** The ads held under [key] (empty when none). */
    fun getAllNative(key: String): List<NativeAd> =
        getAll(key)?.let { synchronized(it.ads) { ArrayList(it.ads) } } ?: emptyList()

    fun getByKey(key: String): List<NativeAd> = getAllNative(key)

    fun loadedAds(key: String): List<NativeAd> = getAllNative(key)

    fun isPreloaded(key: String): Boolean = getAllNative(key).isNotEmpty()

    /** Takes the first ad held under [key] out of the store. */
    fun poll(key: String): NativeAd? =
        getAll(key)?.let { synchronized(it.ads) { if (it.ads.isEmpty()) null else it.ads.removeAt(0) } }

    /** Waits for a running load of [key] to end, then gives its first ad (null when none). */
    suspend fun awaitLoaded(key: String): NativeAd? {
        val entry = getAll(key) ?: return null
        entry.loading.first { !it }
        return entry.nativeAd
    }

    /** A load of [key] is running (asked for, not yet ended). */
    fun isPreloading(key: String): Boolean = getAll(key)?.loading?.value == true

    fun getPreloadedAds(key: String): List<NativeAd> = getAllNative(key)

    /** The first-open screens' way to the same store (preloadManager.getStore() / preloadCache.store). */
    val preloadManager: PreloadManager by lazy { PreloadManager(Store()) }
    val preloadCache: PreloadManager get() = preloadManager

    class PreloadManager(private val storeImpl: Store) {
        fun getStore(): Store = storeImpl

        val store: Store
            @JvmName("storeOf") get() = storeImpl
    }

    /** The registry's entries by key, under the names the first-open screens read. */
    inner class Store {
        fun getEntries(key: String): List<NativeAd> = getAllNative(key)

        fun getAds(key: String): List<NativeAd> = getAllNative(key)

        operator fun get(key: String): List<NativeAd> = getAllNative(key)

        /** A preload was asked for the key (loading, loaded or failed). */
        fun hasKey(key: String): Boolean = getAll(key) != null

        fun contains(key: String): Boolean = isPreloaded(key)

        /** Preloads one native ad of [adUnitId] under [key]. */
        fun preload(context: Context, key: String, adUnitId: String) =
            this@PreloadRegistry.preload(key, context, SingleNativeStrategy(adUnitId, 0), 1)

        fun clear() = synchronized(entries) { entries.clear() }
    }

    companion object {
        private const val TAG = "PreloadRegistry"

        // Names the callers read on the class itself (the shrunk build's object form).
        val preloadManager: PreloadManager get() = getInstance().preloadManager
        val preloadCache: PreloadManager get() = getInstance().preloadManager

        fun getPreloadedAds(key: String): List<NativeAd> = getInstance().getAllNative(key)

        fun isPreloading(key: String): Boolean = getInstance().isPreloading(key)

        // The onboarding pages' slot configs under this name (see preload.NativeSlotConfigs).
        fun get(key: String): ads.config.NativeConfig = preload.NativeSlotConfigs.get(key)

        fun getConfig(key: String): ads.config.NativeConfig = preload.NativeSlotConfigs.getConfig(key)

        fun buildNativeRequest(index: Int, layoutId: Int, adUnitIds: List<String>): ads.config.NativeConfig =
            preload.NativeSlotConfigs.buildNativeRequest(index, layoutId, adUnitIds)

        val careSourceProvider: preload.NativeSlotConfigs.StoreAccess get() = preload.NativeSlotConfigs.careSourceProvider

        @Volatile
        private var registry: PreloadRegistry? = null

        @JvmStatic
        fun getInstance(): PreloadRegistry =
            registry ?: synchronized(this) { registry ?: PreloadRegistry().also { registry = it } }

        @JvmStatic
        fun instance(): PreloadRegistry = getInstance()
    }
}
