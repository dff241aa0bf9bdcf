/*
 * Preloads native onboarding ads into the shared PreloadRegistry and answers whether given keys
 * already hold ads. Readiness is checked two ways: isPreloaded reads a registry entry's ready
 * flag, while hasPreloadedAd asks for a non-empty list of loaded ads. preloadAdByIndex builds a
 * NativeConfig from the onboarding content at an index, choosing ad unit ids by flags and a layout
 * through getAdLayout, then hands it to AdUtils.loadNativeAd. The two suspend fallback methods
 * load the first key, wait for its result, and load the second key only when no native ad arrived.
 */
package app.ads.preload

import android.app.Activity
import android.util.Log
import androidx.fragment.app.FragmentActivity
import app.config.FeatureDefaults
import app.config.LayoutNativeAdsOnb1Config.instance as LayoutNativeAdsOnb1Config
import app.config.LayoutNativeAdsOnb2Config.instance as LayoutNativeAdsOnb2Config
import app.config.LayoutNativeAdsOnb4Config.instance as LayoutNativeAdsOnb4Config
import app.config.EnableAllAdsFlag.instance as EnableAllAdsFlag
import app.config.Show302Onb2NNativeHighFlag.instance as Show302Onb2NNativeHighFlag
import app.config.Show304Onb4NNativeHighFlag.instance as Show304Onb4NNativeHighFlag
import app.onboarding2.ConfigDebugLogger
import app.remoteconfig2.LayoutType
import app.util.PlantUiUtils
import ads.interstitial.AdUnitIdDouble
import ads.interstitial.AdUnitIdSingle
import ads.interstitial.AdUnitIdTriple
import ads.interstitial.AdUtils
import ads.registry.PreloadRegistry
import ads.nativead.NativeConfig

/**
 * Convenience wrappers để preload nhanh các key hay dùng trong app.
 */
object NativeAdPreloader {

    /**
     * Returns false when the registry has no entry for the key at all; otherwise reports the
     * entry's ready flag, not whether any loaded ad is stored.
     */
    fun isPreloaded(keyPreload: String): Boolean {
        val entry = PreloadRegistry.instance().entries[keyPreload] ?: return false
        return entry.ready.get()
    }

    /** Ads are on (EnableAllAdsFlag): the onboarding may preload its natives. */
    fun isAdEnabled(): Boolean = FeatureDefaults.defaultValue.isEnabled(EnableAllAdsFlag)

    /**
     * True as soon as any one of the four option flags from FeatureDefaults is on.
     */
    fun shouldPreload(): Boolean {
        val flags = FeatureDefaults.defaultValue
        return flags.isOptionPEnabled() || flags.isOptionLEnabled() || flags.isOptionKEnabled() || flags.isOptionVEnabled()
    }

    /**
     * A loaded ad under either of the two LFO2 keys counts.
     */
    fun isLfo2Preloaded(): Boolean {
        return hasPreloadedAd("PRELOAD_KEY_NATIVE_LFO2_2FLOOR") ||
                hasPreloadedAd("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_1")
    }

    /**
     * Looks at the list of loaded ads for the key, so it can disagree with isPreloaded, which
     * reads the ready flag.
     */
    fun hasPreloadedAd(preloadKey: String): Boolean {
        return PreloadRegistry.instance().loadedAds(preloadKey).isNotEmpty()
    }

    /**
     * A loaded ad under any of the three OB1 keys counts.
     */
    fun isOb1Preloaded(): Boolean {
        return hasPreloadedAd("PRELOAD_KEY_NATIVE_OB1_2FLOOR") ||
                hasPreloadedAd("PRELOAD_KEY_NATIVE_OB1_2FLOOR_1") ||
                hasPreloadedAd("PRELOAD_KEY_NATIVE_OB1_2FLOOR_2")
    }

    /**
     * Kiểm tra xem có quảng cáo native full screen đã được preload chưa
     * Kiểm tra tất cả các key có thể đã được preload
     */
    fun hasFullScreenPreloadedKey(): Boolean {
        return hasPreloadedAd("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR") ||
                hasPreloadedAd("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_1") ||
                hasPreloadedAd("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_2")
    }

    /**
     * indexItem must be a valid index into the onboarding contents, or the lookup throws; when
     * that content has no native ad ids, a null config is passed to loadNativeAd.
     */
    fun preloadAdByIndex(activity: FragmentActivity, indexItem: Int) {
        val nativeConfig: NativeConfig? =
            ConfigDebugLogger.instance.current().onboarding.contents[indexItem].getConfig().let { config ->
                if (config.nativeAdIds.isEmpty()) {
                    null
                } else {
                    val layoutType = getAdLayout(indexItem)

                    val adUnitIds = config.nativeAdIds

                    // Khi một trong hai flag tắt thì chỉ dùng ad unit id cuối
                    val nativeOB2703Double: Pair<List<String>, Boolean> = when (indexItem) {
                        // For index 1, if Show302Onb2NNativeHighFlag or EnableAllAdsFlag is off,
                        // only the last id is kept, so ids [a, b, c] become [c]; option U decides
                        // the high-floor flag.
                        1 -> FeatureDefaults.defaultValue.let { flags ->
                            val list = if (flags.isEnabled(Show302Onb2NNativeHighFlag).not() || flags.isEnabled(EnableAllAdsFlag)
                                    .not()
                            ) listOf(adUnitIds.last()) else adUnitIds
                            list to flags.isOptionUEnabled()
                        }

                        // Index 3 follows the same rule with Show304Onb4NNativeHighFlag, and
                        // option W sets the high-floor flag.
                        3 -> FeatureDefaults.defaultValue.let { flags ->
                            val list = if (flags.isEnabled(Show304Onb4NNativeHighFlag).not() || flags.isEnabled(EnableAllAdsFlag)
                                    .not()
                            ) listOf(adUnitIds.last()) else adUnitIds
                            list to flags.isOptionWEnabled()
                        }

                        else -> {
                            // Every other index keeps all its ids and is never marked high floor.
                            adUnitIds to false
                        }
                    }
                    val nativeId = nativeOB2703Double.first
                    val isHighFloorKey = nativeOB2703Double.second

                    if (nativeId.isEmpty()) {
                        throw Throwable("No ad unit id provided")
                    }

                    // The list size picks the wrapper: three ids give a triple and two a double;
                    // any other count, such as four, keeps only the first id as a single.
                    val adsOnb = when (nativeId.size) {
                        3 -> AdUnitIdTriple(nativeId[0], nativeId[1], nativeId[2])
                        2 -> AdUnitIdDouble(nativeId[0], nativeId[1])
                        else -> AdUnitIdSingle(nativeId[0])
                    }

                    // appendKey is built from the 1-based position, so index 1 produces
                    // PRELOAD_KEY_OB_CONTENT_BY_INDEX_2.
                    NativeConfig(
                        adsOnb,
                        layoutType,
                        null,
                        appendKey = "PRELOAD_KEY_OB_CONTENT_BY_INDEX_${indexItem + 1}",
                        enablePreload = true,
                        isHighFloorKey = isHighFloorKey
                    )
                }
            }
        AdUtils.loadNativeAd(
            registry = PreloadRegistry.instance(),
            view = activity,
            config = nativeConfig,
        )
    }


    fun preloadAd(activity: Activity, key: String) {
        // The request is built with createPreloadRequest, while preloadAdAlt uses
        // findPreloadRequest instead.
        val req = PlantUiUtils.createPreloadRequest(key)
        AdUtils.loadNativeAd(PreloadRegistry.instance(), activity, req)
    }

    fun preloadAdAlt(activity: Activity, key: String) {
        val req = PlantUiUtils.findPreloadRequest(key)
        AdUtils.loadNativeAd(PreloadRegistry.instance(), activity, req)
    }

    /** Preload k1 trước, nếu fail thì preload k2 */
    suspend fun preloadWithFallback(activity: Activity, key1: String, key2: String) {
        val config1 = PlantUiUtils.createPreloadRequest(key1)
        val config2 = PlantUiUtils.createPreloadRequest(key2)

        val k1 = config1.enabled
        val k2 = config2.enabled

        // Only key1 enabled loads key1; both enabled load key1 first and fall back; only key2
        // enabled loads key2; neither enabled loads nothing.
        if (k1 && !k2) {
            preloadAd(activity, key = key1)
        } else if (k1 && k2) {
            preloadAd(activity, key = key1)
            // Suspends until the registry reports key1's outcome; a null result or a result
            // without a native ad triggers loading key2.
            val loaded1 = PreloadRegistry.instance().awaitLoaded(key1)
            if (loaded1 == null || loaded1.nativeAd == null) {
                preloadAd(activity, key = key2)
            }
        } else if (!k1 && k2) {
            preloadAd(activity, key = key2)
        }
    }

    /** Preload double key nếu có */
    suspend fun preloadNativeOb3Double(activity: Activity, key1: String, key2: String) {
        // Same branching as preloadWithFallback, but requests come from findPreloadRequest and
        // loads go through preloadAdAlt.
        val config1 = PlantUiUtils.findPreloadRequest(key1)
        val config2 = PlantUiUtils.findPreloadRequest(key2)

        val k1 = config1.enabled
        val k2 = config2.enabled

        if (k1 && !k2) {
            preloadAdAlt(activity, key1)
        } else if (k1 && k2) {
            preloadAdAlt(activity, key1)
            val loaded = PreloadRegistry.instance().awaitLoaded(key1)
            if (loaded?.nativeAd == null) {
                Log.d("NativeAd", "KEY[$key2] preloadNativeOB3DoubleIds: ")
                preloadAdAlt(activity, key2)
            }
        } else if (!k1 && k2) {
            preloadAdAlt(activity, key2)
        }
    }

    /** Lấy layout thực tế an toàn theo remote config key */
    private fun storedLayout(remoteKey: String, defaultLayout: LayoutType): LayoutType {
        return try {
            val prefs = FeatureDefaults.defaultValue.getPreferences()
            // The default layout's value is the fallback; a blank stored value or one matching no
            // LayoutType also falls back to defaultLayout.
            val savedValue = prefs.getString(remoteKey, defaultLayout.value)
            val finalValue = if (savedValue.isNullOrBlank()) defaultLayout.value else savedValue
            finalValue.let { stored ->
                LayoutType.values().firstOrNull { it.value == stored } ?: defaultLayout
            }
        } catch (e: Throwable) {
            // Any failure while reading preferences yields the default layout instead of
            // propagating.
            defaultLayout
        }
    }

    /** Layout hiện tại dựa trên config index */
    fun getAdLayout(index: Int): Int {
        // Indices 0, 1 and 3 read the stored layouts of the Onb1, Onb2 and Onb4 configs; all
        // others use LAYOUT_1, and resolveLayoutId turns the chosen type into the int layout id.
        return ConfigDebugLogger.instance.current().onboarding.contents[index].getConfig().resolveLayoutId(
            when (index) {
            0 -> storedLayout(LayoutNativeAdsOnb1Config.remoteKey, LayoutNativeAdsOnb1Config.layout)
            1 -> storedLayout(LayoutNativeAdsOnb2Config.remoteKey, LayoutNativeAdsOnb2Config.layout)
            3 -> storedLayout(LayoutNativeAdsOnb4Config.remoteKey, LayoutNativeAdsOnb4Config.layout)
            else -> LayoutType.LAYOUT_1
            }
        )
    }

    fun isFullScreenPreloaded(): Boolean {
        // Checks the same three full-screen keys as hasFullScreenPreloadedKey, but by each entry's
        // ready flag rather than by loaded ads.
        return isPreloaded("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR") ||
                isPreloaded("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_1") ||
                isPreloaded("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_2")
    }

}
