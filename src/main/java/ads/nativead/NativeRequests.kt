package ads.nativead

import ads.config.NativeConfig
import app.util.PlantUiUtils

/** The splash's onboarding native requests by preload key: the OB1 and full-screen preload requests. */
object NativeRequests {
    fun onboarding(preloadKey: String): NativeConfig = PlantUiUtils.createPreloadRequest(preloadKey)

    fun fullScreen(preloadKey: String): NativeConfig = PlantUiUtils.findPreloadRequest(preloadKey)
}
