package app.ads

import com.google.android.gms.ads.nativead.NativeAd

/**
 * A loaded native ad as the screens hold it (home card, My Garden list, plant detail): the SDK's ad, whose
 * headline, body, icon, media and call to action the native views show through [nativeAd].
 * [adUnitId] is the unit it was loaded from (null where unknown). The native ad layer holds it as
 * admodel.NativeAdHolder and sets [layoutId], the layout the slot shows it in.
 */
data class GardenNativeAdData(val nativeAd: NativeAd, val adUnitId: String? = null) {
    var layoutId: Int = 0
}
