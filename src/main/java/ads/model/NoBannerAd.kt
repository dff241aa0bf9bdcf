package ads.model

/** The splash's banner choice: a [BannerAd] for its unit ids, or [NoBannerAd]. */
sealed interface SplashBannerAd

/** No splash banner. */
class NoBannerAd private constructor() : SplashBannerAd {
    companion object {
        @JvmField
        val instance = NoBannerAd()
    }
}
