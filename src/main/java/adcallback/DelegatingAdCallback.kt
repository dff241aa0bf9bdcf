package adcallback

import app.ads.GardenNativeAdData
import app.ads.revenue.PaidValue
import app.ads2.AdCallback
import com.google.firebase.messaging.r_2

/**
 * The callback one SDK native load reports to: the load's outcome goes to [delegate] (the waiting
 * load), and every event also to [callbacks]. [isTimeout] is the request's timeout mark as the
 * caller passes it.
 */
class DelegatingAdCallback(
    private val delegate: AdCallback,
    private val callbacks: CompositeAdCallback,
    val isTimeout: Boolean,
) : AdCallback() {
    private val all: AdCallback get() = callbacks.asCallback()

    override fun onLoadFailed(code: r_2?) {
        delegate.onLoadFailed(code)
        all.onLoadFailed(code)
    }

    override fun onRewardEarned(nativeAd: GardenNativeAdData) {
        delegate.onLoaded(nativeAd)
        all.onRewardEarned(nativeAd)
    }

    override fun onLoaded(ad: r_2?) = all.onLoaded(ad)

    override fun onShown() = all.onShown()

    override fun onClosed() = all.onClosed()

    override fun onClicked() = all.onClicked()

    override fun onPaid(value: PaidValue?) = all.onPaid(value)
}
