package ads.nativead

import ads.config.NativeConfig

/** The splash's onboarding native requests by preload key: the onboarding slot configs (preload.NativeSlotConfigs). */
object NativeRequests {
    fun onboarding(preloadKey: String): NativeConfig = preload.NativeSlotConfigs.get(preloadKey)

    fun fullScreen(preloadKey: String): NativeConfig = preload.NativeSlotConfigs.get(preloadKey)
}
