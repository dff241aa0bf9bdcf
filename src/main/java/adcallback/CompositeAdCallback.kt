package adcallback

import app.ads.GardenNativeAdData
import app.ads.model.AdReward
import app.ads.revenue.PaidValue
import app.ads2.AdCallback
import com.google.firebase.messaging.r_2
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The callbacks of one ad load or slot: each event goes to every callback added, in the order they
 * were added. The banner loaders name it adevents.EventSink (register / emit).
 */
class CompositeAdCallback {
    private val callbacks = CopyOnWriteArrayList<AdCallback>()

    fun addCallback(callback: AdCallback) {
        callbacks.addIfAbsent(callback)
    }

    fun addAdCallback(callback: AdCallback) = addCallback(callback)

    fun removeCallback(callback: AdCallback) {
        callbacks.remove(callback)
    }

    fun register(listener: AdCallback?) {
        if (listener != null) addCallback(listener)
    }

    /** Hands [event] (a function of one callback) each callback in turn. */
    fun dispatch(event: (Any?) -> Any?) {
        for (callback in callbacks) event(callback)
    }

    fun emit(event: (Any?) -> Any?) = dispatch(event)

    /** The MAX banner loader's name for [register]. */
    fun attach(listener: AdCallback?) = register(listener)

    /** The MAX banner listener's name for [dispatch]: [event] is a function of one callback. */
    @Suppress("UNCHECKED_CAST")
    fun send(event: Function1<*, *>) = dispatch(event as (Any?) -> Any?)

    private val forwarder: AdCallback by lazy {
        object : AdCallback() {
            override fun onNotReady() = callbacks.forEach { it.onNotReady() }
            override fun onClicked() = callbacks.forEach { it.onClicked() }
            override fun onOpened() = callbacks.forEach { it.onOpened() }
            override fun onLoadFailed(code: r_2?) = callbacks.forEach { it.onLoadFailed(code) }
            override fun onLoaded(ad: r_2?) = callbacks.forEach { it.onLoaded(ad) }
            override fun onPaid(value: PaidValue?) = callbacks.forEach { it.onPaid(value) }
            override fun onShown() = callbacks.forEach { it.onShown() }
            override fun onClosed() = callbacks.forEach { it.onClosed() }
            override fun onRewarded() = callbacks.forEach { it.onRewarded() }
            override fun onRewardEarned(reward: AdReward?) = callbacks.forEach { it.onRewardEarned(reward) }
            override fun onAdFailedToLoad(error: r_2?) = callbacks.forEach { it.onAdFailedToLoad(error) }
            override fun onNextAction() = callbacks.forEach { it.onNextAction() }
            override fun refresh() = callbacks.forEach { it.refresh() }
            override fun onRewardEarned(nativeAd: GardenNativeAdData) = callbacks.forEach { it.onRewardEarned(nativeAd) }
            override fun onLoaded(nativeAd: GardenNativeAdData) = callbacks.forEach { it.onLoaded(nativeAd) }
        }
    }

    /** One callback that hands each event on to all of these. */
    fun asCallback(): AdCallback = forwarder
}
