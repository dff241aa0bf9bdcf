package adcache

import nativead.NativeAd

/** The native ads loaded for a request, by the request's key (app.onboarding.SwitchLambda kind 17 stores one). */
class NativeAdCache {
    val ads = HashMap<String, NativeAd>()

    companion object {
        val instance = NativeAdCache()
    }
}
