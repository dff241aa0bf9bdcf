/*
 * Starts an AdMob banner load for an AdmobRequest. It creates an AdView in the request's activity,
 * builds a targeted AdRequest, picks a banner size and attaches an AdmobBannerListener. It logs
 * the request before calling loadAd. The outcome arrives later through the listener and the
 * LoadCallback, not from loadAd itself.
 */
package ads.admob

import adevents.AdEventListener
import adevents.EventSink
import adformat.AdFormat
import app.ads.AdRequestHelper
import app.ads.events.AdEventLogger
import app.ads.util.AdUtils
import ads.AdViewPopulateConfig
import ads.AdViewRequest
import ads.LoadCallback
import android.util.DisplayMetrics
import banner.AdOptions
import banner.SuccessResult
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView

object AdmobBannerLoader : AdUtils() {

    override fun loadAd(request: AdViewRequest, callback: LoadCallback, listener: AdEventListener) {
        // Any other AdViewRequest type fails here with a ClassCastException.
        val admobRequest = request as AdmobRequest
        // The time is taken before the view is set up, so the reported load time includes that
        // setup.
        val loadStartTime = System.currentTimeMillis()
        // The caller's listener is registered on a fresh EventSink, and the banner listener emits
        // all its events into it.
        val sampledCallback = EventSink().apply {
            register(listener)
        }
        val activity = admobRequest.activity
        val adView = AdView(activity).apply {
            adUnitId = admobRequest.getAdUnitId()
        }

        val adRequest = AdRequest.Builder().also {
            AdRequestHelper.applyTargeting(it, null, admobRequest.getAdUnitId())
        }.build()

        val displayMetrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
        // The screen width is converted to dp for the adaptive size, e.g. 1080 px at density 2.75
        // gives 392.7, truncated to 392.
        val width = (displayMetrics.widthPixels / displayMetrics.density).toInt()
        // The first size entry has no fixed size and falls back to the adaptive banner
        val adSize = when (admobRequest.bannerSize.ordinal) {
            0 -> null
            1 -> AdSize.k
            2 -> AdSize.m
            3 -> AdSize.j
            4 -> AdSize.l
            else -> throw NoWhenBranchMatchedException()
        } ?: AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, width)
        // The size and the listener are both set before loadAd, so the load starts with them in
        // place.
        adView.adSize = adSize
        adView.adListener = AdmobBannerListener(sampledCallback, callback, admobRequest, adView, loadStartTime)

        AdEventLogger.logAdRequest(AdFormat.BANNER, activity, admobRequest.getAdUnitId())
        adView.loadAd(adRequest)
    }

    override fun populateBannerContainer(populateConfig: AdViewPopulateConfig, result: SuccessResult) {
        val ad = result.ad
        if (ad is AdOptions) {
            val adOptions: AdOptions = ad
        }
        // Filling the container is left to the AdUtils implementation.
        super.populateBannerContainer(populateConfig, result)
    }
}
