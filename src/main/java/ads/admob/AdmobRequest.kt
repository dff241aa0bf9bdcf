/*
 * Holds the inputs for one AdMob banner load: the hosting activity, the ad unit, and the banner's
 * type and size.
 */
package ads.admob

import android.app.Activity
import app.ads2.AdUnitIdParcel
import ads.AdViewRequest
import banner.BannerSize
import banner.BannerType

data class AdmobRequest(
    val activity: Activity,
    val adUnit: AdUnitIdParcel,
    val bannerType: BannerType,
    val bannerSize: BannerSize
) : AdViewRequest {

    override fun getAdUnitId() = adUnit.adUnitId
}
