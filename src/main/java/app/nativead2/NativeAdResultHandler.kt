package app.nativead2

import adevents.EventSink
import app.ads.GardenNativeAdData
import app.ads3.AppShutdown
import app.ads3.Loaded
import app.ads3.LoadedAd

/**
 * The result of the identify result's native preload (ModuleDefinition kind 11): kind 0 takes the
 * loaded ad, which waits in the repository under its key until the result screen shows it; kind 1
 * takes the error, after which the next loading dialog asks again.
 */
class NativeAdResultHandler(private val repository: NativeAdRepository, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (kind) {
            0 -> {
                val ad = result as GardenNativeAdData
                repository.preloadedAds[KEY] = ad
                repository.adStates[KEY] = Loaded(LoadedAd(System.currentTimeMillis(), ad, EventSink()))
            }
            else -> repository.adStates[KEY] = AppShutdown
        }
    }

    companion object {
        const val KEY = "KEY_NATIVE_AD_FROM_IDENTIFY"
    }
}
