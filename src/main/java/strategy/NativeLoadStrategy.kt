package strategy

import adcallback.CompositeAdCallback
import adsdk.AdUnit
import ads.nativead.preloadAd
import android.content.Context
import app.ads3.LoadedAd

/**
 * How a native preload fetches its ad: from one unit, or from a high-priority unit with a
 * low-priority one as fallback. [priority] is the layout the loaded ad is meant for.
 */
sealed class NativeLoadStrategy(val priority: Int) {
    /** The unit ids in the order they are tried. */
    abstract val adUnitIds: List<String>

    /**
     * Loads one ad through the ad SDK (preloadAd): each unit in turn until one fills; null when none
     * does. [callbacks] are told of each unit's load events.
     */
    suspend fun load(context: Context, callbacks: CompositeAdCallback?): LoadedAd? {
        for (adUnitId in adUnitIds) {
            val result = preloadAd(callbacks, context.applicationContext, AdUnit(adUnitId), 1, false)
            if (result is LoadedAd) return result
        }
        return null
    }
}

class SingleNativeStrategy(val adUnitId: String, priority: Int) : NativeLoadStrategy(priority) {
    override val adUnitIds: List<String> get() = listOf(adUnitId)
}

class DoubleNativeStrategy(val highPriority: adcore.AdUnit, val lowPriority: adcore.AdUnit, priority: Int) :
    NativeLoadStrategy(priority) {
    override val adUnitIds: List<String> get() = listOf(highPriority.adUnitId, lowPriority.adUnitId)
}
