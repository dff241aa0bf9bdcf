// Stand-ins for the R8 lambda bodies the shrunk build calls as statics of AppLovin's MaxAdViewImpl (m) and
// MaxFullscreenAdImpl's listener (b.a, over that listener, which the served SDK keeps protected); the served SDK's
// classes have no such members. Plain stand-ins.
package com.applovin.impl.mediation.ads

import com.applovin.mediation.MaxError

object MaxAdViewImpl_2 {
    @JvmStatic
    fun m(view: MaxAdViewImpl, loadListener: com.applovin.impl.mediation.ads.a.a_2, ad: com.applovin.impl.mediation.d_2.b) {}
}

object MaxFullscreenAdImpl_2 {
    class b {
        companion object {
            @JvmStatic
            fun a(listener: b, adUnitId: String, error: MaxError) {}
        }
    }
}
