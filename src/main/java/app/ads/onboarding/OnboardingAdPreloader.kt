package app.ads.onboarding

import android.app.Activity
import app.ads.registry.PreloadRegistry
import app.config.EnableAllAdsFlag
import app.config.FeatureDefaults
import app.onboarding2.ConfigDebugLogger

/**
 * Smallest piece of the onboarding native preloads the language screen calls (the ads area's
 * app.ads.preload.NativeAdPreloader is their full form): preloads of the OB1 and full-screen
 * onboarding natives into the preload registry, with the unit a key names from the template
 * config (2FLOOR -> first id, _1 -> second, _2 -> third, ALL_PRICE -> last).
 */
object OnboardingAdPreloader {
    private val store get() = PreloadRegistry.preloadManager.getStore()

    fun isAdEnabled(): Boolean = FeatureDefaults.defaultValue.getStoredBoolean(EnableAllAdsFlag.instance)

    fun isOb1Preloaded(): Boolean =
        listOf("PRELOAD_KEY_NATIVE_OB1_2FLOOR", "PRELOAD_KEY_NATIVE_OB1_2FLOOR_1", "PRELOAD_KEY_NATIVE_OB1_2FLOOR_2")
            .any { store.contains(it) }

    fun hasFullScreenPreloadedKey(): Boolean =
        listOf("PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR", "PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_1", "PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_2")
            .any { store.contains(it) }

    fun preloadAdAlt(activity: Activity, key: String) {
        if (!isAdEnabled()) return
        val unit = unitFor(key) ?: return
        activity.runOnUiThread { store.preload(activity, key, unit) }
    }

    /** The first key, then the second as well (the loads run side by side here). */
    suspend fun preloadWithFallback(activity: Activity, key1: String, key2: String) {
        preloadAdAlt(activity, key1)
        preloadAdAlt(activity, key2)
    }

    suspend fun preloadNativeOb3Double(activity: Activity, key1: String, key2: String) =
        preloadWithFallback(activity, key1, key2)

    private fun unitFor(key: String): String? {
        val config = ConfigDebugLogger.instance.value ?: return null
        val pages = config.onboardingConfig.listOnboarding
        val ids = (if (key.contains("FULL_SCR")) pages.getOrNull(2) else pages.getOrNull(0))
            ?.nativeAd?.nativeAdIds ?: return null
        return when {
            key.endsWith("ALL_PRICE") -> ids.lastOrNull()
            key.endsWith("_2") -> ids.getOrNull(2)
            key.endsWith("_1") -> ids.getOrNull(1)
            else -> ids.getOrNull(0)
        }
    }

    fun isFullScreenPreloaded(): Boolean = hasFullScreenPreloadedKey()

    /** Preloads onboarding page [index]'s native (its first id) under that page's key. */
    fun preloadAdByIndex(activity: Activity, index: Int) {
        if (!isAdEnabled()) return
        val config = ConfigDebugLogger.instance.value ?: return
        val unit = config.onboardingConfig.listOnboarding.getOrNull(index)?.nativeAd?.nativeAdIds?.firstOrNull() ?: return
        activity.runOnUiThread { store.preload(activity, "PRELOAD_KEY_NATIVE_OB${index + 1}", unit) }
    }

    /** The splash's names: an OB1 native is held; preload [key]'s native. */
    fun hasCachedAd(): Boolean = isOb1Preloaded()

    fun preload(activity: Activity, key: String) = preloadAdAlt(activity, key)
}
