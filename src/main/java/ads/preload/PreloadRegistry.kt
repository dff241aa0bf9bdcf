package ads.preload

import android.app.Activity
import android.util.Log
import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import strategy.NativeLoadStrategy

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
    fun preload(key: String, activity: Activity, strategy: NativeLoadStrategy, count: Int) {
        val entry = entry(key)
        if (entry.loading.value) {
            Log.d(TAG, "preload($key): a load is running")
            return
        }
        entry.loading.value = true
        loadNext(entry, activity, strategy, maxOf(1, count))
    }

    private fun loadNext(entry: Entry, activity: Activity, strategy: NativeLoadStrategy, remaining: Int) {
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

    companion object {
        private const val TAG = "PreloadRegistry"

        @Volatile
        private var registry: PreloadRegistry? = null

        @JvmStatic
        fun getInstance(): PreloadRegistry =
            registry ?: synchronized(this) { registry ?: PreloadRegistry().also { registry = it } }

        @JvmStatic
        fun instance(): PreloadRegistry = getInstance()
    }
}
