// Stand-in for the banner configs of the app's ad SDK under its shrunk package W4 (not served): a
// banner of one ad unit, or of a high-floor unit with a low-floor fallback.
package W4

import app.ads2.AdUnitIdParcel

/** Any splash banner config. */
sealed interface BannerAdConfig

class BannerAdConfigSingle(val adUnitId: AdUnitIdParcel) : BannerAdConfig

class BannerAdConfigDouble(val adUnitIdLowPriority: String, val adUnitIdHighPriority: String) : BannerAdConfig
