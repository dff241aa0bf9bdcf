package app.ads.registry

import android.content.Context
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd
import java.util.concurrent.ConcurrentHashMap

/**
 * Smallest piece of the native preload registry the first-open screens call (the full preload
 * chain is the ads area's): native ads preloaded for a screen, by preload key. A key is known
 * (hasKey) once a preload was asked for it; its entries are the ads that loaded.
 */
object PreloadRegistry {
    val preloadManager = PreloadManager()

    @JvmStatic
    fun getInstance(): PreloadRegistry = this

    /** Ads loaded under the key (none while loading or after a failure). */
    fun getByKey(key: String): List<NativeAd> = preloadManager.getStore().getEntries(key)

    /** The loaded entry under the key, or null. */
    fun getNativeAd(key: String): Entry? = getByKey(key).firstOrNull()?.let { Entry(it) }

    class Entry(val nativeAd: NativeAd?)

    /** The onboarding's names for the same store. */
    val preloadCache: PreloadManager get() = preloadManager
    fun getPreloadedAds(key: String): List<NativeAd> = getByKey(key)
    /** A preload was asked for the key and nothing loaded yet. */
    fun isPreloading(key: String): Boolean =
        preloadManager.getStore().let { it.hasKey(key) && it.getEntries(key).isEmpty() }

    class PreloadManager {
        private val storeImpl = PreloadStore()

        fun getStore(): PreloadStore = storeImpl

        val store: PreloadStore
            @JvmName("storeOf") get() = getStore()
    }

    class PreloadStore {
        private val entries = ConcurrentHashMap<String, MutableList<NativeAd>>()

        fun getEntries(key: String): List<NativeAd> = entries[key]?.toList().orEmpty()

        fun hasKey(key: String): Boolean = entries.containsKey(key)

        fun contains(key: String): Boolean = getEntries(key).isNotEmpty()

        operator fun get(key: String): List<NativeAd> = getEntries(key)

        /**
         * Asks the ad SDK for one native ad of [adUnitId] and keeps it under [key]; the key is
         * known from now on, its entry appears when the ad loaded.
         */
        fun preload(context: Context, key: String, adUnitId: String) {
            entries.putIfAbsent(key, mutableListOf())
            AdLoader.Builder(context, adUnitId)
                .forNativeAd { ad -> entries.getOrPut(key) { mutableListOf() }.add(ad) }
                .withAdListener(object : AdListener() {
                    override fun onAdFailedToLoad(error: LoadAdError) {}
                })
                .build()
                .loadAd(AdRequest.Builder().build())
        }

        fun clear() = entries.clear()
    }
}
