/*
 * Wraps native ad data so it can travel as an AddItem.
 */
package ads.splash

import app.ads.GardenNativeAdData

data class NativeAd(val nativeAd: GardenNativeAdData) : AddItem
