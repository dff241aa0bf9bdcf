package ads.nativead

import ads.interstitial.AddItem

/** The onboarding content preloads' name for a native slot config (ads.config.NativeConfig). */
typealias NativeConfig = ads.config.NativeConfig

/**
 * A native slot config as the onboarding content preloads build it: its units, layout and id, the
 * key it is preloaded under ([appendKey]), whether it preloads, and whether it is on
 * ([isHighFloorKey], the page's high floor option).
 */
fun NativeConfig(
    adUnitId: AddItem,
    layoutId: Int,
    id: String?,
    appendKey: String,
    enablePreload: Boolean,
    isHighFloorKey: Boolean,
): ads.config.NativeConfig = ads.config.NativeConfig(adUnitId, layoutId, id, enablePreload, appendKey, isHighFloorKey)
