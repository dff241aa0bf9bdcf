// Stand-in for the ad library's ad manager (shrunk C4.AdManager, no served counterpart): only the flag that an
// interstitial is on screen.
package C4

class AdManager private constructor() {
    @Volatile var isShowingInterAd: Boolean = false

    companion object {
        private val instance = AdManager()

        @JvmStatic fun getInstance(): AdManager = instance
    }
}
