/*
 * Turns the SDK's callback-style native load result into the value of a suspended coroutine: a
 * failure resumes with a LoadFailure holding the error and ad unit id, a success with a LoadedAd.
 */
package ads.nativead

import adcallback.CompositeAdCallback
import adcore.resumeIfActive
import admodel.NativeAdHolder
import app.ads2.AdCallback
import adsdk.AdUnit
import app.ads3.LoadFailure
import app.ads3.LoadedAd
import com.google.firebase.messaging.r_2
import kotlinx.coroutines.CancellableContinuation

class NativeAdLoadCallback(
    private val requestTime: Long,
    private val continuation: CancellableContinuation<Any>,
    private val adCallbacks: CompositeAdCallback,
    private val adConfig: AdUnit
) : AdCallback() {

    override fun onLoadFailed(error: r_2) {
        continuation.resumeIfActive(
            LoadFailure(
                error,
                adConfig.adUnitId
            )
        )
    }

    override fun onLoaded(nativeAd: NativeAdHolder) {
        // Load duration is now minus requestTime, e.g. requested at 5000 ms and loaded at 5750 ms
        // gives 750.
        continuation.resumeIfActive(
            LoadedAd(
                System.currentTimeMillis() - requestTime,
                nativeAd,
                adCallbacks
            )
        )
    }
}
