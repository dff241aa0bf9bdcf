/*
 * Holds a loaded native ad with its load time in milliseconds and its event sink. Equality checks
 * the time first, then the ad and the sink. toString shows only the ad unit id and the time.
 */
package app.ads3

import adevents.EventSink
import app.ads.GardenNativeAdData

class LoadedAd(val loadedAtMillis: Long, val nativeAd: GardenNativeAdData, val callback: EventSink) : NativeAdResult {
    /** The native slots' name for [nativeAd]. */
    val adHolder: GardenNativeAdData get() = nativeAd

    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is LoadedAd -> false
        else -> if (this.loadedAtMillis != other.loadedAtMillis) false
        else nativeAd == other.nativeAd && callback == other.callback
    }

    override fun hashCode(): Int {
        // Combines the same three fields that equals compares, using a factor of 31, so equal
        // objects hash alike.
        return (((loadedAtMillis.hashCode() * 31) + nativeAd.hashCode()) * 31) + callback.hashCode()
    }

    override fun toString(): String = "Loaded(adUnitId:${nativeAd.adUnitId}, timeLoaded:${loadedAtMillis}ms)"
}
