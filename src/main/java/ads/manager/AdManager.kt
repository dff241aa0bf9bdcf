package ads.manager

/**
 * The ad library's process-wide ad flags: [isPaused] while no onboarding ad page is on screen (the native page sets it
 * on hide, clears it on show), [isShowingInterAd] while an interstitial (or the interstitial native screen) is shown.
 */
class AdManager private constructor() {
    @Volatile var isPaused: Boolean = false
    @Volatile var isShowingInterAd: Boolean = false

    companion object {
        private val instance = AdManager()

        @JvmStatic fun getInstance(): AdManager = instance
    }
}
