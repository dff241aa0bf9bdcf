package banner

import android.view.View

/** A loaded banner: its view, unit id and kind. */
class AdOptions(val adView: View, val adUnitId: String, val bannerType: BannerType)
