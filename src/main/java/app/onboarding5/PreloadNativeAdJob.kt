/*
 * Finds the first of four preload keys that the registry reports as preloaded and calls preload
 * for that key, then always requests a default ad from the fragment's helper. When no key is
 * preloaded, the preload call is skipped and only the request runs.
 */
package app.onboarding5

import ads.preload.PreloadRegistry
import ads.request.AdRequestType

internal suspend fun BaseOnboardingNativeAdFragment.preloadNativeAd() {
    val registry = PreloadRegistry.getInstance()
    val key = listOf(
        "PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR",
        "PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_1",
        "PRELOAD_KEY_NATIVE_OB_FULL_SCR_2FLOOR_2",
        "PRELOAD_KEY_NATIVE_OB_FULL_SCR_ALL_PRICE"
    ).firstOrNull { entryKey ->
        registry.isPreloaded(entryKey)
    }.orEmpty()

    if (key.isNotEmpty()) {
        PreloadRegistry.getInstance().preload(key)
    }
    nativeAdHelper?.requestAd(AdRequestType.DEFAULT)
}
