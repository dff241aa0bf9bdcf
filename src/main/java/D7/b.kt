package D7

import app.ads.GardenNativeAdData
import app.home.CacheNativeAd
import app.home.HomeViewModel

/**
 * A view-model callback. Kind 1 (the home screen's native-ad callback) stores a loaded ad in the
 * home view model (CacheNativeAd); a value that is not an ad is ignored.
 */
class b(private val target: Any, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (kind == 1 && target is HomeViewModel && (value == null || value is GardenNativeAdData)) {
            target.handleIntent(CacheNativeAd(value as GardenNativeAdData?))
        }
    }
}
