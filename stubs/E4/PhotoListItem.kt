// Stand-in for the ad library's interstitial-native registry (shrunk E4.PhotoListItem, no served counterpart): the
// native config and the caller's callback of each preload key an InterstitialNativeAdActivity is started with.
package E4

import ads.nativead.NativeAdConfig
import app.ads2.AdCallback
import java.util.concurrent.ConcurrentHashMap

object PhotoListItem {
    @JvmField val adConfigs: MutableMap<String, NativeAdConfig> = ConcurrentHashMap()
    @JvmField val adCallbacks: MutableMap<String, AdCallback> = ConcurrentHashMap()
}
