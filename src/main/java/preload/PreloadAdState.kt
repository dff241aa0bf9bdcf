package preload

import app.ads.onboarding.OnboardingAdPreloader
import app.ads.registry.PreloadRegistry as Registry

/** What the full-screen ad page knows of the preloads. */
object PreloadAdState {
    fun isAdReady(key: String): Boolean = Registry.getPreloadedAds(key).isNotEmpty()

    fun canRequestAds(): Boolean = OnboardingAdPreloader.isAdEnabled()
}
