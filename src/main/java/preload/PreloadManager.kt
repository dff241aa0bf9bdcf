package preload

import android.app.Activity
import ads.interstitial.AdUtils
import app.util.PlantUiUtils.Companion.createPreloadRequest as adConfigOf
import app.util.PlantUiUtils.Companion.findPreloadRequest as nativeAdConfigOf
import app.onboarding2.ConfigDebugLogger
import app.ads.preload.getConfig
import adpack.PACK_NATIVE_LFO2_2FLOOR
import adpack.PACK_NATIVE_LFO2_UPPER_FLOOR
import app.config2.NativeAdConfig
import app.remoteconfig2.LayoutType
import registry.PreloadRegistry
import app.config.LayoutNativeAdsOnb1Config.instance as NativeLayout0Config
import app.config.LayoutNativeAdsOnb2Config.instance as NativeLayout1Config
import app.config.LayoutNativeAdsOnb4Config.instance as NativeLayout3Config
import app.config.Show202Lfo2NNativeFlag.instance as NativeLfo2Config
import app.config.Show202Lfo2NNativeHigh2Flag.instance as NativeLfo2FloorConfig
import app.config.NativeObFullScreenFlag.instance as NativeObFullScrConfig
import app.config.NativeObFullScreen2FloorFlag.instance as NativeObFullScrFloorConfig
import app.config.FeatureDefaults

/**
 * PreloadManager: preload theo config remote, fallback 2 floor.
 */
class PreloadManager {



    /**
     * Preload feature native LFO2 theo rule:
     * - Nếu (R = true && U = true): load U (xong), nếu U có ads thì xong, nếu không thì load R
     * - Nếu (R = true && U = false): chỉ load R
     * - Nếu (R = false && U = true): chỉ load U
     * - Nếu (R = false && U = false): không load gì
     */
    suspend fun preloadNativeLfo2(activity: Activity) {
        // Nothing is loaded when either LFO2 key already holds a native, so an existing preload is
        // never loaded twice.
        val registry = PreloadRegistry.getInstance()
        val loadedR = hasPreload("PRELOAD_KEY_NATIVE_LFO2_2FLOOR")
        val loadedU = hasPreload("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_1")
        if (loadedR || loadedU) {
            // Đã có native, không preload nữa
            return
        }

        val R =  FeatureDefaults.defaultValue.getBoolean(NativeLfo2Config)
        val U =  FeatureDefaults.defaultValue.getBoolean(NativeLfo2FloorConfig)

        if (R && U) {
            // load U (xong), nếu U có ads thì xong, nếu không thì load R
            AdUtils.loadNativeAd(registry, activity, PACK_NATIVE_LFO2_UPPER_FLOOR)
            // The registry is checked only after the suspending load returns; the 2FLOOR pack
            // loads only when this entry has no native.
            val native = registry.getAll("PRELOAD_KEY_NATIVE_LFO2_2FLOOR_2")?.nativeAd
            if (native == null) {
                AdUtils.loadNativeAd(registry, activity, PACK_NATIVE_LFO2_2FLOOR)
            }
        } else if (R && !U) {
            AdUtils.loadNativeAd(registry, activity, PACK_NATIVE_LFO2_2FLOOR)
        } else if (!R && U) {
            AdUtils.loadNativeAd(registry, activity, PACK_NATIVE_LFO2_UPPER_FLOOR)
        }
        // (R = false && U = false): không load gì
    }






    /**
     * Preload native OB Full Screen theo rule:
     * - Nếu (U = true && R = true): load U (xong), nếu U có ads thì xong, nếu không thì load R
     * - Nếu (U = true && R = false): chỉ load U
     * - Nếu (U = false && R = true): chỉ load R
     * - Nếu (U = false && R = false): không load gì
     */
    suspend fun preloadNativeObFullScreen(activity: Activity) {
        val registry = PreloadRegistry.getInstance()
        // Each flag is true when its key holds no native, so preloading goes on only when both
        // keys are empty.
        val loadedU = registry.getAllNative("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR").isEmpty()
        val loadedR = registry.getAllNative("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_1").isEmpty()
        if (!loadedU || !loadedR) {
            // Đã có native, không preload nữa
            return
        }
        val U =  FeatureDefaults.defaultValue.getBoolean(NativeObFullScrFloorConfig)
        val R =  FeatureDefaults.defaultValue.getBoolean(NativeObFullScrConfig)
        if (U && R) {
            // load U (xong), nếu U có ads thì xong, nếu không thì load R
            AdUtils.loadNativeAd(registry, activity, nativeAdConfigOf("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_2"))
            // The ALL_PRICE key is loaded only when the 2FLOOR_2 entry still has no native after
            // the first load has returned.
            val native = registry.getAll("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_2")?.nativeAd
            if (native == null) {
                AdUtils.loadNativeAd(registry, activity, nativeAdConfigOf("PRELOAD_KEY_NATIVE_OB_FULL_SCR_ALL_PRICE"))
            }
        } else if (U && !R) {
            AdUtils.loadNativeAd(registry, activity, nativeAdConfigOf("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_2"))
        } else if (!U && R) {
            AdUtils.loadNativeAd(registry, activity, nativeAdConfigOf("PRELOAD_KEY_NATIVE_OB_FULL_SCR_ALL_PRICE"))
        }
        // (R = false && U = false): không load gì
    }

    /**
     * Preload key, fallback sang fallbackKey theo config của từng key.
     */


    suspend fun preloadWithFallback(activity: Activity, key: String, fallbackKey: String) {
        // The enabled flags of both keys pick one of four branches, following the same rule as the
        // floor preloads above.
        val configMain =  adConfigOf(key)
        val configFallback = adConfigOf(fallbackKey)
        val mainEnabled = configMain.enabled
        val fallbackEnabled = configFallback.enabled
        if (mainEnabled && !fallbackEnabled) {
            // Chỉ preload main
            preloadForActivity(activity, key)
        } else if (mainEnabled && fallbackEnabled) {
            // Preload main trước, nếu không có ads thì preload fallback
            preloadForActivity(activity, key)
            // The fallback key is loaded only when the main key left no native in the registry.
            val native = PreloadRegistry.getInstance().getAll(key)?.nativeAd
            if (native == null) {
                preloadForActivity(activity, fallbackKey)
            }
        } else if (!mainEnabled && fallbackEnabled) {
            // Chỉ preload fallback
            preloadForActivity(activity, fallbackKey)
        }
        // Nếu cả 2 đều false thì không preload gì
    }

    companion object {
        /**
         * The class holds no fields, so these two instances behave identically.
         */
        val INSTANCE_PRIMARY = PreloadManager()

        val INSTANCE_SECONDARY = PreloadManager()
        /**
         * Kiểm tra adKey đã có ad preload trong PreloadRegistry chưa.
         */
        fun hasPreload(preloadKey: String): Boolean {
            val registry = PreloadRegistry.getInstance()
            // True when at least one native is stored under the key.
            return registry.getAllNative(preloadKey).isNotEmpty()
        }

        /**
         * Preload ads cho activity hiện tại với adKey cho trước.
         */
        fun preloadForActivity(activity: Activity, key: String) {
            val registry = PreloadRegistry.getInstance()
            AdUtils.loadNativeAd(registry, activity, adConfigOf(key))
        }
        /**
         * Resolve layout từ NativeAdConfig theo index và RemoteConfig.
         * Tự đọc các key RemoteConfig.
         */
        fun resolveLayout(index: Int): Int {
            // index must exist in nativeAds; the remote layout key is looked up afterwards.
            val adCfg: NativeAdConfig = ConfigDebugLogger.instance.current()
                .onboarding.contents
                .get(index).getConfig()

            // Only indices 0, 1 and 3 have a remote layout key; any other index always gets
            // LAYOUT_1.
            return when (index) {
                0 -> adCfg.resolveLayoutId(
                    runCatching {
                        // A missing or blank stored string uses the default value, and a string
                        // matching no LayoutType uses the default layout. Any exception thrown
                        // while reading is caught by runCatching, which also yields the default.
                        // For example, a stored "  " is replaced by the default before matching.
                        val str = FeatureDefaults.defaultValue
                            .getPreferences()
                            .getString(NativeLayout0Config.remoteKey, NativeLayout0Config.layout.value)
                            ?.takeIf { it.isNotBlank() } ?: NativeLayout0Config.layout.value
                        LayoutType.values().find { it.value == str } ?: NativeLayout0Config.layout
                    }.getOrNull() ?: NativeLayout0Config.layout
                )
                1 -> adCfg.resolveLayoutId(
                    runCatching {
                        val str = FeatureDefaults.defaultValue
                            .getPreferences()
                            .getString(NativeLayout1Config.remoteKey, NativeLayout1Config.layout.value)
                            ?.takeIf { it.isNotBlank() } ?: NativeLayout1Config.layout.value
                        LayoutType.values().find { it.value == str } ?: NativeLayout1Config.layout
                    }.getOrNull() ?: NativeLayout1Config.layout
                )
                3 -> adCfg.resolveLayoutId(
                    runCatching {
                        val str = FeatureDefaults.defaultValue
                            .getPreferences()
                            .getString(NativeLayout3Config.remoteKey, NativeLayout3Config.layout.value)
                            ?.takeIf { it.isNotBlank() } ?: NativeLayout3Config.layout.value
                        LayoutType.values().find { it.value == str } ?: NativeLayout3Config.layout
                    }.getOrNull() ?: NativeLayout3Config.layout
                )
                else -> adCfg.resolveLayoutId(LayoutType.LAYOUT_1)
            }
        }
    }

}
