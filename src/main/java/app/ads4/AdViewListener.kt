/*
 * Listens to a MaxAdView banner and reports its outcome: a successful load resumes the callback's
 * continuation with a SuccessResult holding the banner and its load time, and a failed load
 * resumes it with an ErrorResult. In both load paths an event goes to the sink before the
 * continuation resumes. Display, display failure and click only send sink events, while hide,
 * expand and collapse are ignored.
 */
package app.ads4

import ads.LoadCallback
import app.ads.result.AdViewData
import app.ads.result.ErrorResult
import app.ads.result.SuccessResult
import app.ads2.ResumeHelper
import app.events.EventSink
import app.setup.SetupLambda
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdViewAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.ads.MaxAdView
import com.google.firebase.messaging.r_2

class AdViewListener(
    private val requestStartTime: Long,
    private val bannerView: MaxAdView,
    sendEvent: SendTask,
    private val eventSink: EventSink,
    private val callback: LoadCallback
) : MaxAdViewAdListener {
    override fun onAdLoaded(ad: MaxAd) {
        // Elapsed wall-clock milliseconds since the request began, so a start of 1000 and a load
        // at 1450 give 450.
        val loadTime = System.currentTimeMillis() - requestStartTime
        val result = SuccessResult(
            loadTimeMs = loadTime,
            data = AdViewData(bannerView, null),
            eventSink = eventSink
        )
        eventSink.send(SetupLambda(4))
        ResumeHelper.resumeSafely(callback.continuation, result)
    }

    override fun onAdLoadFailed(adUnitId: String, error: MaxError) {
        eventSink.send(ErrorResultAction(error, 0))
        val result = ErrorResult(
            r_2(error),
            null
        )
        ResumeHelper.resumeSafely(callback.continuation, result)
    }

    override fun onAdDisplayed(ad: MaxAd) {
        eventSink.send(SetupLambda(2))
    }

    override fun onAdDisplayFailed(ad: MaxAd, error: MaxError) {
        eventSink.send(ErrorResultAction(error, 1))
    }

    override fun onAdHidden(ad: MaxAd) {}

    override fun onAdClicked(ad: MaxAd) { eventSink.send(SetupLambda(3)) }

    override fun onAdExpanded(ad: MaxAd) {}

    override fun onAdCollapsed(ad: MaxAd) {}
}
