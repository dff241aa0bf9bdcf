package ads.preload

import adcallback.CompositeAdCallback
import android.content.Context
import android.util.Log
import app.ads3.LoadedAd
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import com.google.android.gms.ads.nativead.NativeAd
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import strategy.NativeLoadStrategy
import strategy.SingleNativeStrategy

/**
 * The process-wide store of preloaded native ads, by preload key. A preload loads its ads through a
 * [NativeLoadStrategy] and files each loaded ad under the key; screens later take or read them.
 * Callers in several packages name this one class (preload, registry, app.preload,
 * app.ads.registry, ads.registry; the native slots name it adpreload.NativePreloader).
 */
class PreloadRegistry {

    /**
     * One preload key (a per-key preloader): the ads loaded under it, whether a load is running,
     * whether the key was ever filled ([ready]: handing its ad out leaves it set), the callbacks the
     * slots showing this key joined, and what it loads with (the last preload's strategy), so a poll
     * that finds it empty loads again.
     */
    inner class Entry(val key: String) {
        val held: MutableList<LoadedAd> = ArrayList()
        val loading = MutableStateFlow(false)
        val ready = AtomicBoolean(false)
        val callbacks = CompositeAdCallback()
        internal var context: Context? = null
        internal var strategy: NativeLoadStrategy? = null

        /** The first ad held under the key, or null. */
        val nativeAd: NativeAd? get() = synchronized(held) { held.firstOrNull()?.nativeAd?.nativeAd }

        /** The first ad held, left in place. */
        fun peekAd(): LoadedAd? = synchronized(held) { held.firstOrNull() }

        /**
         * Takes the first ad held; with none, waits for the running load (or starts one with the
         * key's strategy) and takes what it brought. Null when the key brings no ad.
         */
        suspend fun pollOrAwait(): LoadedAd? {
            take()?.let { return it }
            if (!loading.value) reload()
            loading.first { !it }
            return take()
        }

        internal fun take(): LoadedAd? = synchronized(held) { if (held.isEmpty()) null else held.removeAt(0) }

        /** Loads again with the key's last strategy (none: nothing to do). */
        fun reload() {
            val ctx = context ?: return
            val with = strategy ?: return
            preload(key, ctx, with, 1)
        }
    }

    val entries: MutableMap<String, Entry> = LinkedHashMap()

    /** The per-key preloaders (the native slots' name for [entries]). */
    val preloaders: Map<String, Entry> get() = entries

    fun hasPreloader(key: String): Boolean = synchronized(entries) { entries.containsKey(key) }

    private fun entry(key: String): Entry = synchronized(entries) { entries.getOrPut(key) { Entry(key) } }

    /**
     * Keeps [strategy] as [key]'s way to load without loading (a slot's own preloader, loaded when
     * the slot polls it).
     */
    fun register(key: String, context: Context, strategy: NativeLoadStrategy): Entry =
        entry(key).also { if (it.strategy == null) { it.context = context.applicationContext; it.strategy = strategy } }

    /**
     * Loads [count] ads for [key] through [strategy]; a key whose load is still running is left alone.
     * Loaded ads are filed under the key as they arrive.
     */
    fun preload(key: String, activity: Context, strategy: NativeLoadStrategy, count: Int) {
        val entry = entry(key)
        entry.context = activity.applicationContext
        entry.strategy = strategy
        if (!entry.loading.compareAndSet(false, true)) {
            Log.d(TAG, "preload($key): a load is running")
            return
        }
        scope.launch {
            for (i in 1..maxOf(1, count)) {
                val ad = strategy.load(activity, entry.callbacks) ?: break
                synchronized(entry.held) { entry.held.add(ad) }
                entry.ready.set(true)
                Log.d(TAG, "preload($key): loaded from ${ad.nativeAd.adUnitId}")
            }
            entry.loading.value = false
        }
    }

    /** Preloads [key] again with what it last loaded with (nothing when it never was). */
    fun preload(key: String) {
        getAll(key)?.reload()
    }

    /** The entry of [key], or null when nothing was preloaded under it. */
    fun getAll(key: String): Entry? = synchronized(entries) { entries[key] }

    fun getNativeAd(key: String): Entry? = getAll(key)

    /** The ads held under [key] (empty when none). */
    fun getAllNative(key: String): List<NativeAd> =
        getAll(key)?.let { synchronized(it.held) { it.held.map { ad -> ad.nativeAd.nativeAd } } } ?: emptyList()

    fun getByKey(key: String): List<NativeAd> = getAllNative(key)

    fun loadedAds(key: String): List<NativeAd> = getAllNative(key)

    fun isPreloaded(key: String): Boolean = getAllNative(key).isNotEmpty()

    /** Takes the first ad held under [key] out of the store. */
    fun poll(key: String): NativeAd? = getAll(key)?.take()?.nativeAd?.nativeAd

    /** Waits for a running load of [key] to end, then gives its entry (null when none was asked). */
    suspend fun awaitLoaded(key: String): Entry? {
        val entry = getAll(key) ?: return null
        entry.loading.first { !it }
        return entry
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

        /** The key was preloaded (filled once; handing its ad out leaves that so). */
        fun contains(key: String): Boolean = getAll(key)?.ready?.get() == true

        /** Preloads one native ad of [adUnitId] under [key]. */
        fun preload(context: Context, key: String, adUnitId: String) =
            this@PreloadRegistry.preload(key, context, SingleNativeStrategy(adUnitId, 0), 1)

        fun clear() = synchronized(entries) { entries.clear() }
    }

    companion object {
        private const val TAG = "PreloadRegistry"

        /** Where the loads run: the main thread, as the ad SDK wants. */
        private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

        // Names the callers read on the class itself (the shrunk build's object form).
        val preloadManager: PreloadManager get() = getInstance().preloadManager
        val preloadCache: PreloadManager get() = getInstance().preloadManager

        fun getPreloadedAds(key: String): List<NativeAd> = getInstance().getAllNative(key)

        fun isPreloading(key: String): Boolean = getInstance().isPreloading(key)

        /** The onboarding screen's name for the OB1 preload request of [key] (PlantUiUtils.createPreloadRequest). */
        fun get(key: String): ads.config.NativeConfig = app.util.PlantUiUtils.createPreloadRequest(key)

        /** The onboarding screen's content page request (PlantUiUtils.buildNativeAdRequest). */
        fun buildNativeRequest(index: Int, layoutId: Int, adUnitIds: List<String>): ads.config.NativeConfig =
            app.util.PlantUiUtils.buildNativeAdRequest(index, layoutId, adUnitIds)

        /** The full-screen native screen's way to the store (careSourceProvider.store().contains(key)). */
        val careSourceProvider: StoreAccess get() = StoreAccess

        object StoreAccess {
            fun store(): Store = getInstance().preloadManager.getStore()
        }

        @Volatile
        private var registry: PreloadRegistry? = null

        @JvmStatic
        fun getInstance(): PreloadRegistry =
            registry ?: synchronized(this) { registry ?: PreloadRegistry().also { registry = it } }

        @JvmStatic
        fun instance(): PreloadRegistry = getInstance()
    }
}
