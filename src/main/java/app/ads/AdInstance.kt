package app.ads

import ads.interstitial.AddItem

/**
 * One native-ad request: its unit id(s), the layout to fill, an optional listener, whether it is
 * preloaded, its preload key and its style/enable value.
 */
class AdInstance(
    val adUnitId: AddItem,
    val layoutRes: Int,
    val listener: Any?,
    val preload: Boolean,
    val key: String,
    val style: Any?,
)
