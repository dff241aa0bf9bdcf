package ads.splash

import F4.GardenNativeAdData

/**
 * Ad item wrapping loaded native ad data.
 */
data class NativeAd(val nativeAd: GardenNativeAdData) : AddItem
