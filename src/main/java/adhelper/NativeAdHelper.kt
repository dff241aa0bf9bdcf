package adhelper

import adconfig.MultiUnitNativeConfig
import adcallback.CompositeAdCallback
import ads.nativead.NativeAdConfig
import ads.preload.PreloadRegistry
import ads.nativead.NativeAdManager
import strategy.DoubleNativeStrategy
import strategy.NativeLoadStrategy
import strategy.SingleNativeStrategy

/**
 * A native slot's own loader: the slot's config units as a preloader under the slot's own key
 * (its unit ids), loaded when the slot polls it with nothing preloaded. [callbacks] are told of its
 * loads.
 */
class NativeAdHelper(manager: NativeAdManager) {
    val callbacks: CompositeAdCallback =
        PreloadRegistry.getInstance().register(manager.preloadKey, manager.appContext, strategyOf(manager.adConfig)).callbacks

    private fun strategyOf(config: NativeAdConfig): NativeLoadStrategy =
        if (config is MultiUnitNativeConfig) {
            DoubleNativeStrategy(config.primaryAdUnit, config.secondaryAdUnit, config.layoutId())
        } else {
            SingleNativeStrategy(config.adUnit.adUnitId, config.layoutId())
        }
}
