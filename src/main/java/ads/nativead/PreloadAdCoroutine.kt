/*
 * Suspends until one native ad load settles, starting it through AdsSdk and resuming with what
 * NativeAdLoadCallback delivers, a LoadedAd or a LoadFailure.
 */
package ads.nativead

import adcallback.CompositeAdCallback
import adcallback.DelegatingAdCallback
import adsdk.AdUnit
import adsdk.AdsSdk
import android.content.Context
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun preloadAd(
    adCallbacks: CompositeAdCallback?,
    context: Context,
    adConfig: AdUnit,
    adCount: Int,
    isTimeout: Boolean
): Any = suspendCancellableCoroutine { continuation ->
    val localCb = CompositeAdCallback()

    // The caller's callbacks, when given, are chained into a fresh composite so this load's events
    // reach them; with null it stays empty.
    adCallbacks?.asCallback()?.also(localCb::addCallback)

    val requestTime = System.currentTimeMillis()
    val adLoadCallback = NativeAdLoadCallback(
        requestTime,
        continuation,
        localCb,
        adConfig
    )

    AdsSdk.getInstance()
        .loadNativeAd(
            context,
            adConfig.adUnitId,
            adCount,
            null,
            DelegatingAdCallback(adLoadCallback, localCb, isTimeout)
        )
}
