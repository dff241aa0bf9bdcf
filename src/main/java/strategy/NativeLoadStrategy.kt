package strategy

import android.content.Context
import app.ads.events.AdEventLogger
import app.ads.model.AdType
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.nativead.NativeAd

/**
 * How a native preload fetches its ad: from one unit, or from a high-priority unit with a
 * low-priority one as fallback. [priority] is the layout the loaded ad is meant for.
 */
sealed class NativeLoadStrategy(val priority: Int) {
    /** The unit ids in the order they are tried. */
    abstract val adUnitIds: List<String>

    /** Loads one ad: each unit in turn until one fills; [onResult] gets the ad and its unit, or null. */
    fun load(context: Context, onResult: (NativeAd?, String?) -> Unit) {
        loadFrom(context.applicationContext, adUnitIds, 0, onResult)
    }

    private fun loadFrom(context: Context, ids: List<String>, index: Int, onResult: (NativeAd?, String?) -> Unit) {
        if (index >= ids.size) {
            onResult(null, null)
            return
        }
        val adUnitId = ids[index]
        AdEventLogger.logAdRequest(AdType.NATIVE, context, adUnitId)
        AdLoader.Builder(context, adUnitId)
            .forNativeAd { ad ->
                // Each paid impression of the ad goes to the ad revenue log.
                ad.setOnPaidEventListener { value ->
                    AdEventLogger.logPaidAdImpression(context, value, adUnitId, ad.responseInfo, AdType.NATIVE)
                }
                AdEventLogger.logAdMatchedRequest(context, adUnitId, AdType.NATIVE, ad.responseInfo)
                onResult(ad, adUnitId)
            }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    loadFrom(context, ids, index + 1, onResult)
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }
}

class SingleNativeStrategy(val adUnitId: String, priority: Int) : NativeLoadStrategy(priority) {
    override val adUnitIds: List<String> get() = listOf(adUnitId)
}

class DoubleNativeStrategy(val highPriority: adcore.AdUnit, val lowPriority: adcore.AdUnit, priority: Int) :
    NativeLoadStrategy(priority) {
    override val adUnitIds: List<String> get() = listOf(highPriority.adUnitId, lowPriority.adUnitId)
}
