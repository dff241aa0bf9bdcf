/*
 * Builds native ad configs for eight preload keys in two flows, LFO1 and LFO2, and has AdUtils
 * load them into the shared PreloadRegistry. Each builder reads its flow's ad config from
 * ConfigDebugLogger and picks one entry of nativeAdIds by position. It resolves the layout from a
 * saved mode in FeatureDefaults.defaultValue and takes its enable flag from one FeatureDefaults
 * option. showLfo1 and showLfo2 use those flags to choose a main slot, a fallback slot or both.
 * After loading the main slot they check the registry to decide whether the fallback is needed.
 */
package app.nativead

import android.app.Activity
import ads.interstitial.AdUnitIdSingle
import ads.interstitial.AdUtils
import app.config.FeatureDefaults
import app.onboarding2.ConfigDebugLogger
import ads.config.NativeConfig
import app.ads.registry.PreloadRegistry

/**
 * Builds native ad configs for the LFO1 and LFO2 flows and shows them through the
 * preload registry.
 */
object NativeAdPreloader {

    // ----- LFO1 flow preload keys -----
    private const val PRELOAD_KEY_LFO1_1 = "PRELOAD_KEY_NATIVE_LFO1_2FLOOR"
    /**
     * The key strings serve twice: builders pass them as shimmerNativeAdK, and isPreloaded and
     * getNativeAd use them as PreloadRegistry lookup keys.
     */
    private const val PRELOAD_KEY_LFO1_2 = "PRELOAD_KEY_NATIVE_LFO1_2FLOOR_1"
    private const val PRELOAD_KEY_LFO1_3 = "PRELOAD_KEY_NATIVE_LFO1_2FLOOR_2"
    private const val PRELOAD_KEY_LFO1_4 = "PRELOAD_KEY_NATIVE_LFO1_ALL_PRICE"

    // ----- LFO2 flow preload keys -----
    private const val PRELOAD_KEY_LFO2_5 = "PRELOAD_KEY_NATIVE_LFO2_2FLOOR"
    private const val PRELOAD_KEY_LFO2_6 = "PRELOAD_KEY_NATIVE_LFO2_2FLOOR_1"
    private const val PRELOAD_KEY_LFO2_7 = "PRELOAD_KEY_NATIVE_LFO2_2FLOOR_2"
    private const val PRELOAD_KEY_LFO2_8 = "PRELOAD_KEY_NATIVE_LFO2_ALL_PRICE"

    /** Config for LFO1 slot by preload key; unknown keys fall back to the all-price config. */
    fun loadForKey(preloadKey: String): NativeConfig = when (preloadKey) {
        PRELOAD_KEY_LFO1_1 -> loadLfo1Floor()
        PRELOAD_KEY_LFO1_2 -> loadLfo1Floor1()
        PRELOAD_KEY_LFO1_3 -> loadLfo1Floor2()
        PRELOAD_KEY_LFO1_4 -> loadLfo1AllPrice()
        else -> loadLfo1AllPrice()
    }

    // ----- Config builders per flow -----
    /** LFO1 key 1: nativeAdIds[0], enabled by isOptionTEnabled, layout by getSavedModeTwo. */
    fun loadLfo1Floor(): NativeConfig {
        // Config and settings are read again on every call, so each returned NativeConfig reflects
        // the values current at that moment rather than a cached one.
        val config = ConfigDebugLogger.getInstance().nativeAdConfigs.lfo1
        // Index 0 needs a non-empty list; with an empty nativeAdIds this throws
        // IndexOutOfBoundsException.
        val adId = config.nativeAdIds[0]
        val s = FeatureDefaults.defaultValue
        val resolvedLayout = config.resolveLayoutId(s.getSavedModeTwo())
        return NativeConfig(
            adUnitId = AdUnitIdSingle(adId),
            layoutId = resolvedLayout,
            id = null,
            canAutoRefresh = true,
            shimmerNativeAdK = PRELOAD_KEY_LFO1_1,
            isEnable = s.isOptionTEnabled()
        )
    }

    /** LFO1 key 2: nativeAdIds[1], enabled by isOptionOEnabled, layout by getSavedModeTwo. */
    fun loadLfo1Floor1(): NativeConfig {
        val config = ConfigDebugLogger.getInstance().nativeAdConfigs.lfo1
        // Needs at least two ad ids; the sibling builder at index 2 needs at least three.
        val adId = config.nativeAdIds[1]
        val s = FeatureDefaults.defaultValue
        val resolvedLayout = config.resolveLayoutId(s.getSavedModeTwo())
        return NativeConfig(
            adUnitId = AdUnitIdSingle(adId),
            layoutId = resolvedLayout,
            id = null,
            canAutoRefresh = true,
            shimmerNativeAdK = PRELOAD_KEY_LFO1_2,
            isEnable = s.isOptionOEnabled()
        )
    }

    /** LFO1 key 3: nativeAdIds[2], enabled by isOptionNEnabled, layout by getSavedModeTwo. */
    fun loadLfo1Floor2(): NativeConfig {
        val config = ConfigDebugLogger.getInstance().nativeAdConfigs.lfo1
        val adId = config.nativeAdIds[2]
        val s = FeatureDefaults.defaultValue
        val resolvedLayout = config.resolveLayoutId(s.getSavedModeTwo())
        return NativeConfig(
            adUnitId = AdUnitIdSingle(adId),
            layoutId = resolvedLayout,
            id = null,
            canAutoRefresh = true,
            shimmerNativeAdK = PRELOAD_KEY_LFO1_3,
            isEnable = s.isOptionNEnabled()
        )
    }

    /** LFO1 key 4: last of nativeAdIds, enabled by isOptionMEnabled, layout by getSavedModeTwo. */
    fun loadLfo1AllPrice(): NativeConfig {
        val config = ConfigDebugLogger.getInstance().nativeAdConfigs.lfo1
        // last() throws NoSuchElementException on an empty list and otherwise follows the list
        // length. With five ids it picks index 4, so this slot does not always line up with a
        // fixed position.
        val adId = config.nativeAdIds.last()
        val s = FeatureDefaults.defaultValue
        val resolvedLayout = config.resolveLayoutId(s.getSavedModeTwo())
        return NativeConfig(
            adUnitId = AdUnitIdSingle(adId),
            layoutId = resolvedLayout,
            id = null,
            canAutoRefresh = true,
            shimmerNativeAdK = PRELOAD_KEY_LFO1_4,
            isEnable = s.isOptionMEnabled()
        )
    }

    // ----- LFO2 config builders -----
    /** LFO2 key 5: nativeAdIds[0]; [enabled] overrides isOptionFEnabled when non-null. Layout by getSavedModeThree. */
    fun loadLfo2Floor(enabled: Boolean?): NativeConfig {
        // The enabled argument wins whenever it is non-null. For example, false yields isEnable
        // false even if isOptionFEnabled returns true, and only null falls back to the saved
        // option.
        val config2 = ConfigDebugLogger.getInstance().nativeAdConfigs.lfo2
        val adId = config2.nativeAdIds[0]
        val s = FeatureDefaults.defaultValue
        val resolvedLayout = config2.resolveLayoutId(s.getSavedModeThree())
        return NativeConfig(
            adUnitId = AdUnitIdSingle(adId),
            layoutId = resolvedLayout,
            id = null,
            canAutoRefresh = true,
            shimmerNativeAdK = PRELOAD_KEY_LFO2_5,
            isEnable = enabled ?: s.isOptionFEnabled()
        )
    }

    /** LFO2 key 6: nativeAdIds[1]; [enabled] overrides isOptionBEnabled when non-null. Layout by getSavedModeThree. */
    fun loadLfo2Floor1(enabled: Boolean?): NativeConfig {
        // Same shape as loadLfo2Floor, but uses index 1 and falls back to isOptionBEnabled; it
        // needs at least two LFO2 ad ids.
        val config2 = ConfigDebugLogger.getInstance().nativeAdConfigs.lfo2
        val adId = config2.nativeAdIds[1]
        val s = FeatureDefaults.defaultValue
        val resolvedLayout = config2.resolveLayoutId(s.getSavedModeThree())
        return NativeConfig(
            adUnitId = AdUnitIdSingle(adId),
            layoutId = resolvedLayout,
            id = null,
            canAutoRefresh = true,
            shimmerNativeAdK = PRELOAD_KEY_LFO2_6,
            isEnable = enabled ?: s.isOptionBEnabled()
        )
    }

    /** LFO2 key 7: nativeAdIds[2], enabled by isOptionDEnabled, layout by getSavedModeThree. */
    fun loadLfo2Floor2(): NativeConfig {
        val config2 = ConfigDebugLogger.getInstance().nativeAdConfigs.lfo2
        // Index 2 requires at least three LFO2 ad ids; unlike the two builders above, there is no
        // override parameter.
        val adId = config2.nativeAdIds[2]
        val s = FeatureDefaults.defaultValue
        val resolvedLayout = config2.resolveLayoutId(s.getSavedModeThree())
        return NativeConfig(
            adUnitId = AdUnitIdSingle(adId),
            layoutId = resolvedLayout,
            id = null,
            canAutoRefresh = true,
            shimmerNativeAdK = PRELOAD_KEY_LFO2_7,
            isEnable = s.isOptionDEnabled()
        )
    }

    /** LFO2 key 8: nativeAdIds[3], enabled by isOptionZEnabled, layout by getSavedModeThree. */
    fun loadLfo2AllPrice(): NativeConfig {
        val config2 = ConfigDebugLogger.getInstance().nativeAdConfigs.lfo2
        // A fixed index 3 is used here, not last(), so with five LFO2 ids the fifth is never
        // picked by this builder.
        val adId = config2.nativeAdIds[3]
        val s = FeatureDefaults.defaultValue
        val resolvedLayout = config2.resolveLayoutId(s.getSavedModeThree())
        return NativeConfig(
            adUnitId = AdUnitIdSingle(adId),
            layoutId = resolvedLayout,
            id = null,
            canAutoRefresh = true,
            shimmerNativeAdK = PRELOAD_KEY_LFO2_8,
            isEnable = s.isOptionZEnabled()
        )
    }

    // ----- Preload cache helpers -----
    fun isPreloaded(preloadKey: String): Boolean =
        PreloadRegistry.getInstance().getByKey(preloadKey).isNotEmpty()

    /**
     * The config comes from loadForKey, so only LFO1 keys produce their own slot config here; the
     * registry and activity are handed to AdUtils unchanged.
     */
    fun showAd(
        activity: Activity,
        preloadKey: String
    ) {
        AdUtils.loadNativeAd(
            preloadNativeRegistry = PreloadRegistry.getInstance(),
            activity = activity,
            nativeConfig = loadForKey(preloadKey)
        )
    }

    // ----- Show LFO1 -----
    suspend fun showLfo1(activity: Activity, showKey: String, fallback: String) {
        // Both configs are built only to read their isEnable flags, and showAd builds them again
        // when it actually loads.
        val pKeySlot = loadForKey(showKey)
        val fallbackSlot = loadForKey(fallback)
        val keyEnabled = pKeySlot.isEnable
        val fallbackEnabled = fallbackSlot.isEnable
        // The when has no else branch, so when both slots are disabled nothing is loaded. Worked
        // cases: key on and fallback off loads only the key; both on loads the key and then maybe
        // the fallback; key off and fallback on loads only the fallback.
        when {
            keyEnabled && !fallbackEnabled -> showAd(activity, showKey)
            keyEnabled && fallbackEnabled -> {
                showAd(activity, showKey)
                // If the main ad did not load, show the fallback instead
                val loadedKeyAd = PreloadRegistry.getInstance().getNativeAd(showKey)
                // A missing registry entry and an entry whose nativeAd is null both count as not
                // loaded, and either one triggers the fallback load.
                if (loadedKeyAd?.nativeAd == null) {
                    showAd(activity, fallback)
                }
            }
            !keyEnabled && fallbackEnabled -> showAd(activity, fallback)
        }
    }

    // ----- Show LFO2 (skipped when the 2FLOOR or 2FLOOR_1 ad is already preloaded) -----
    suspend fun showLfo2(activity: Activity) {
        val showPKey = PRELOAD_KEY_LFO2_5
        val fallbackPKey = PRELOAD_KEY_LFO2_6
        // showLfo2 never loads keys 5 or 6 itself. It only checks whether the registry already
        // holds entries for them, and stops if either one is non-empty.
        if (isPreloaded(showPKey) || isPreloaded(fallbackPKey)) return
        val s = FeatureDefaults.defaultValue
        when {
            // The Z and D options are the same ones loadLfo2AllPrice and loadLfo2Floor2 use for
            // isEnable. Worked cases: Z and D both on loads 2FLOOR_2 and maybe all-price; Z only
            // loads all-price; D only loads 2FLOOR_2; neither loads nothing.
            s.isOptionZEnabled() && s.isOptionDEnabled() -> {
                AdUtils.loadNativeAd(
                    preloadNativeRegistry = PreloadRegistry.getInstance(),
                    activity = activity,
                    nativeConfig = loadLfo2Floor2()
                )
                // If the 2FLOOR_2 ad did not load, show the all-price ad instead
                val loadedKeyAd = PreloadRegistry.getInstance().getNativeAd(PRELOAD_KEY_LFO2_7)
                // This uses the same null check as showLfo1: a null entry or a null nativeAd leads
                // to the all-price load.
                if (loadedKeyAd?.nativeAd == null) {
                    AdUtils.loadNativeAd(
                        preloadNativeRegistry = PreloadRegistry.getInstance(),
                        activity = activity,
                        nativeConfig = loadLfo2AllPrice()
                    )
                }
            }
            // The isOption methods are called again in each branch condition rather than cached,
            // so every condition reads the current setting.
            s.isOptionZEnabled() && !s.isOptionDEnabled() -> AdUtils.loadNativeAd(
                preloadNativeRegistry = PreloadRegistry.getInstance(),
                activity = activity,
                nativeConfig = loadLfo2AllPrice()
            )
            !s.isOptionZEnabled() && s.isOptionDEnabled() -> AdUtils.loadNativeAd(
                preloadNativeRegistry = PreloadRegistry.getInstance(),
                activity = activity,
                nativeConfig = loadLfo2Floor2()
            )
        }
    }

    /** The onboarding content requests' names for the LFO2 2FLOOR / 2FLOOR_1 requests. */
    fun lfo2FloorRequest(enabled: Boolean?): NativeConfig = loadLfo2Floor(enabled)

    /**
     * A plain alias that passes enabled straight to loadLfo2Floor1, so the same
     * null-means-isOptionBEnabled rule applies.
     */
    fun lfo2Floor1Request(enabled: Boolean?): NativeConfig = loadLfo2Floor1(enabled)

    /** The splash's LFO2 native request (PRELOAD_KEY_NATIVE_LFO2_2FLOOR): loadLfo2Floor. */
    fun buildRequest(enabled: Boolean?): NativeConfig = loadLfo2Floor(enabled)
}
