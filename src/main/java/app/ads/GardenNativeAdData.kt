package app.ads

import com.google.android.gms.ads.nativead.NativeAd

/**
 * A loaded native ad as the screens pass it around (home, My Garden, plant detail): the callers read
 * its assets and bind it to a NativeAdView through [nativeAd].
 */
class GardenNativeAdData(val nativeAd: NativeAd)
