package adconfigs

import ads.config.NativeConfig
import app.util.PlantUiUtils

/** The onboarding full-screen page's way to its native configs by preload key (PlantUiUtils.findPreloadRequest). */
object NativeConfigProvider {
    fun getConfig(preloadKey: String): NativeConfig = PlantUiUtils.findPreloadRequest(preloadKey)
}
