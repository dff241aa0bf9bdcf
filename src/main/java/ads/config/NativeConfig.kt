package ads.config

import ads.interstitial.AddItem

/**
 * One native slot of the first-open flow: its ad unit id(s) ([adUnitId]: one, two or three ids),
 * the layout it fills, an optional id, whether it may refresh itself, the preload key the loaded ad
 * is stored under ([shimmerNativeAdK]) and whether the slot is on ([isEnable]).
 *
 * The preload helpers name the same values item (the ids), priority (the layout the strategy
 * fills), preloadKey and enabled. The language screens build it positionally (unit, layout, key,
 * on) and read it as adUnit/adLayout/preloadKey.
 */
data class NativeConfig(
    val adUnitId: AddItem,
    val layoutId: Int,
    val id: String? = null,
    val canAutoRefresh: Boolean = true,
    val shimmerNativeAdK: String,
    val isEnable: Boolean = true,
) {
    constructor(adUnit: AddItem, adLayout: Int, preloadKey: String, isEnable: Boolean) :
        this(adUnit, adLayout, null, true, preloadKey, isEnable)

    val item: AddItem get() = adUnitId
    val priority: Int get() = layoutId
    val preloadKey: String get() = shimmerNativeAdK
    val enabled: Boolean get() = isEnable
    val adUnit: AddItem get() = adUnitId
    val adLayout: Int get() = layoutId
    val placement: String get() = shimmerNativeAdK
    val adId: AddItem get() = adUnitId
    val adUnitIds: AddItem get() = adUnitId
    val canShowAds: Boolean get() = isEnable
    val enablePreload: Boolean get() = canAutoRefresh
}
