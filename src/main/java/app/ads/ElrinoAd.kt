package app.ads

/**
 * The ad layer's entry point as forceShowInterstitial (app.home.AdActionRunner kind 1) names it: one
 * instance per process. Its interval setting reached the shrunk code as the constant it held (0).
 */
class ElrinoAd private constructor() {
    companion object {
        private val instance = ElrinoAd()

        @JvmStatic
        fun getInstance(): ElrinoAd = instance
    }
}
