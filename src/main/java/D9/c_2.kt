package D9

import adviews.AdIconContent
import app.ads.GardenNativeAdData

/** The native ad card's icon content (kind 1): the ad's icon, as ViewUtils.NativeAdContent draws it (AdIconContent). */
@Suppress("UNUSED_PARAMETER")
fun c_2(nativeAd: GardenNativeAdData, kind: Int) = AdIconContent(nativeAd)
