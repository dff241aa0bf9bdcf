package app.state

import interstitial.InterstitialAdHolder

/**
 * A slot an ad load fills: the loaded [ad] and its load [status] (0 none, 2 loading, 3 loaded).
 * The rewarded load callback writes both once its ad arrived.
 */
abstract class AdState<T> : InterstitialAdHolder() {
    open var ad: T? = null

    @JvmField
    var status: Int = 0
}
