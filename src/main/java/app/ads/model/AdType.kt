package app.ads.model

/**
 * The ad formats the ad loaders and the ad event log name (its name is the "ad_format" event
 * parameter).
 */
enum class AdType {
    BANNER,
    INTERSTITIAL,
    REWARDED,
    NATIVE,
    APP_OPEN,
}
