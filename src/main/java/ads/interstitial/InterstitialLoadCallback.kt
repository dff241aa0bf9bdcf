/*
 * An ad callback whose behavior depends on kind. For kind 0, first is an ad unit id and second is
 * a continuation waiting for a LoadedInterstitialAd. Any other kind treats first as an onboarding
 * fragment and second as a NativeAdManager. A failed load resumes the kind-0 continuation with
 * null. For other kinds it asks the fragment for a native ad, unless the manager is released.
 * onNextAction makes that request only for kind 1, and without the release check.
 */
package ads.interstitial

import app.ads2.AdCallback
import android.util.Log
import com.google.firebase.messaging.r_2
import interstitial.LoadedInterstitialAd
import kotlinx.coroutines.CancellableContinuation
import ads.nativead.NativeAdManager
import app.onboarding5.BaseOnboardingFragment

class InterstitialLoadCallback(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
) : AdCallback() {
    /** Kind 0: the ad unit id the load is for (its log tag). */
    val tag: String get() = first as String

    /** Kind 0: the waiting load's continuation. */
    val continuation: Any? get() = second

    override fun onAdFailedToLoad(error: r_2?) {
        when (kind) {
            0 -> {
                Log.d("FO_loadInterstitial", "${first as String} onAdFailedToLoad")
                // resumeIfActive keeps a cancelled caller from receiving this null.
                @Suppress("UNCHECKED_CAST")
                (second as CancellableContinuation<LoadedInterstitialAd?>).resumeIfActive(null)
            }

            else -> {
                val nativeAdManager = second as NativeAdManager
                if (!nativeAdManager.isReleased()) {
                    (first as BaseOnboardingFragment).requestNativeAd(nativeAdManager.adUnitId)
                }
            }
        }
    }

    override fun onNextAction() {
        when (kind) {
            1 -> (first as BaseOnboardingFragment).requestNativeAd((second as NativeAdManager).adUnitId)
            else -> Unit
        }
    }
}
