/*
 * One adapter reacts to ad SDK events in one of three roles set by kind. With kind 0, load results
 * store the ad in the LoadedInterstitialAd owner, publish it on InterstitialAdLoader.loadedAd and
 * resume the listener's waiting continuation, with null on failure. With kind 1, show events go to
 * listener methods, and the failed-to-show and closed paths also clear the owner's ad. With kind
 * 2, only load errors are forwarded. A hook with no branch for the current kind does nothing.
 */
package app.ads2

import android.content.Context
import android.util.Log

import app.executors.ViewUtils

import com.google.firebase.messaging.r_2

import coroutines.ResumableContinuation

import errors.AdFailure
import errors.LoadError

import interstitial.InterstitialAdHolder
import interstitial.LoadedInterstitialAd

import loaded.InterstitialHandle

import ads.interstitial.AdUtils
import ads.interstitial.InterstitialAdLoader
import ads.interstitial.InterstitialLoadCallback

/**
 * Ad callback adapter whose behaviour depends on [kind]: 0 handles interstitial
 * loading, 1 handles full-screen show events, 2 forwards load failures to [listener].
 */
class InterstitialAdCallback(
    @JvmField val owner: InterstitialAdHolder,
    @JvmField val listener: AdCallback,
    @JvmField val kind: Int,
) : ViewUtils() {
    /**
     * Fixes kind at 1 for show events; the owner must be the loaded ad whose slot is cleared after
     * a failed show or a close. The context is not stored.
     */
    constructor(listener: AdCallback, context: Context, owner: LoadedInterstitialAd) : this(owner, listener, 1)

    private fun unusedEvent(failure: AdFailure) {}

    /** The rewarded load callback's name for a failed load (onHostEvent). */
    fun onLoadFailed(error: LoadError?) = onHostEvent(error)

    /**
     * With kind 0 a failed load resumes the waiting coroutine with null, so the caller sees no ad.
     * Kind 2 passes the error through r_2 first.
     */
    override fun onHostEvent(error: LoadError?) {
        when (kind) {
            0 -> {
                // Kind 0 needs an InterstitialLoadCallback listener holding a
                // ResumableContinuation; any other type fails with ClassCastException.
                val loadCallback = listener as InterstitialLoadCallback
                Log.d("FO_loadInterstitial", "${loadCallback.tag} onAdFailedToLoad")
                AdUtils.resumeIfActive(loadCallback.continuation as ResumableContinuation, null)
            }

            1 -> {}
            2 -> listener.onLoadFailed(r_2(error))
        }
    }

    override fun onHostAction(failure: AdFailure) {
        when (kind) {
            0 -> {}
            1 -> {
                Log.d("Monetization", "onAdFailedToShow: ")
                // The owner's ad is cleared right after this call, so later reads of the owner
                // find no ad.
                listener.onLoaded(r_2(failure))
                (owner as LoadedInterstitialAd).setAd(null)
            }

            2 -> {}
        }
    }

    override fun onHostStart() {
        when (kind) {
            0 -> {}
            1 -> listener.onShown()
            2 -> {}
        }
    }

    override fun onHostResult(ad: InterstitialHandle?) {
        when (kind) {
            0 -> {
                Log.d("Monetization", "Admob onInterstitialLoad")
                val loadedAd = owner as LoadedInterstitialAd
                // The ad is stored on the owner before it is published and the coroutine resumed,
                // so the resumed caller already gets a filled owner.
                loadedAd.setAd(ad)
                val loadCallback = listener as InterstitialLoadCallback
                Log.d("FO_loadInterstitial", "${loadCallback.tag} inters inters loaded")
                // A process-wide slot, so the last successful load replaces any earlier one.
                InterstitialAdLoader.loadedAd = loadedAd
                AdUtils.resumeIfActive(loadCallback.continuation as ResumableContinuation, loadedAd)
            }

            1 -> {}
            2 -> {}
        }
    }

    override fun onHostPause() {
        when (kind) {
            0 -> {}
            1 -> listener.onRewarded()
            2 -> {}
        }
    }

    override fun onHostStop() {
        when (kind) {
            0 -> {}
            1 -> {
                Log.d("Monetization", "onNextAction: ")
                listener.onNotReady()
            }

            2 -> {}
        }
    }

    override fun onAttach() {
        when (kind) {
            0 -> {}
            1 -> listener.onClosed()
            2 -> {}
        }
    }

    override fun onDetach() {
        when (kind) {
            0 -> {}
            1 -> {
                Log.d("Monetization", "onAdClosed: ")
                // A closed ad is also removed from the owner, just as on a failed show.
                listener.onOpened()
                (owner as LoadedInterstitialAd).setAd(null)
            }

            2 -> {}
        }
    }
}
