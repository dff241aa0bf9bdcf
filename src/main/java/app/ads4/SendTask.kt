package app.ads4

import ads.AdViewRequest

/** An AppLovin MAX banner load request (BannerAdLoader, AdViewListener): the banner's unit id. */
class SendTask(private val adUnitId: String) : AdViewRequest {
    override fun getAdUnitId(): String = adUnitId
}
