/*
 * Passes AdMob banner callbacks on to the app. Every callback emits a coded event into the shared
 * EventSink. A successful or failed load is also wrapped into a result and handed to
 * AdResultDispatcher with the LoadCallback's listener. One listener is built for each load,
 * holding the start time, so that onAdLoaded can report how long the load took.
 */
package ads.admob

import adevents.EventSink
import adformat.AdFormat
import app.ads.AdManager
import app.ads.AdState
import app.ads.LambdaDispatcher
import app.ads.events.AdEventLogger
import app.ads2.AdResultDispatcher
import app.onboarding.SwitchLambda
import app.listeners.AdInstance
import ads.LoadCallback
import banner.AdOptions
import banner.ErrorResult
import banner.SuccessResult
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.firebase.messaging.r_2

class AdmobBannerListener(
    private val callback: EventSink,
    private val resultCallback: LoadCallback,
    private val request: AdmobRequest,
    private val adView: AdView,
    private val startTimeMillis: Long
) : AdListener() {

    override fun onAdLoaded() {
        super.onAdLoaded()
        AdEventLogger.logAdMatchedRequest(request.activity, request.adUnit.adUnitId, AdFormat.BANNER, adView.getResponseInfo())
        // The paid-event handler is attached only once the ad has loaded, and it gets the same
        // adView and request.
        adView.setOnPaidEventListener(AdInstance(21, adView, request))
        callback.emit(LambdaDispatcher(29))
        // Elapsed load time: a load started at 1000 ms and loaded at 1450 ms reports 450.
        val loadTimed = System.currentTimeMillis() - startTimeMillis
        val result = SuccessResult(loadTimed, AdOptions(adView, request.adUnit.adUnitId, request.bannerType), callback)
        AdResultDispatcher.dispatch(resultCallback.listener, result)
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        callback.emit(SwitchLambda(error, 16))
        val result = ErrorResult(r_2(error), request.adUnit.adUnitId)
        AdResultDispatcher.dispatch(resultCallback.listener, result)
    }

    override fun onAdClicked() {
        super.onAdClicked()
        // The clicked flag is set only while AdManager reports an ad flow in progress, but the
        // click is logged and emitted either way.
        if (AdManager.getInstance().inAdFlow) AdState.getInstance().adClicked = true
        AdEventLogger.logUserClickAd(request.activity, request.adUnit.adUnitId)
        callback.emit(LambdaDispatcher(26))
    }

    override fun onAdClosed() {
        super.onAdClosed()
        callback.emit(LambdaDispatcher(28))
    }

    override fun onAdImpression() {
        super.onAdImpression()
        callback.emit(LambdaDispatcher(27))
    }
}
