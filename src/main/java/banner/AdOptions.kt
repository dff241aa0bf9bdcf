package banner

import android.view.View
import app.ads.result.AdViewData

/** A loaded AdMob banner: its view (getAdView), unit id and kind. */
class AdOptions(adView: View, val adUnitId: String, val bannerType: BannerType) : AdViewData(adView, null)
