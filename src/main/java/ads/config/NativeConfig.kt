package ads.config

import ads.interstitial.AddItem

/**
 * One native ad slot of the first-open screens: its ad unit(s), the layout the ad is shown in, the
 * preload key it is cached under, and whether the slot is on. The language screens build it
 * positionally (unit, layout, key, on) and read it as adUnit/adLayout/preloadKey.
 */
data class NativeConfig(
    val adUnitId: AddItem,
    val layoutId: Int,
    val id: String? = null,
    val canAutoRefresh: Boolean = true,
    val shimmerNativeAdK: String,
    val isEnable: Boolean,
) {
    constructor(adUnit: AddItem, adLayout: Int, preloadKey: String, isEnable: Boolean) :
        this(adUnit, adLayout, null, true, preloadKey, isEnable)

    val adUnit: AddItem get() = adUnitId
    val adLayout: Int get() = layoutId
    val preloadKey: String get() = shimmerNativeAdK
    val placement: String get() = shimmerNativeAdK
    val adId: AddItem get() = adUnitId
    val adUnitIds: AddItem get() = adUnitId
    val canShowAds: Boolean get() = isEnable
    val enablePreload: Boolean get() = canAutoRefresh
}
