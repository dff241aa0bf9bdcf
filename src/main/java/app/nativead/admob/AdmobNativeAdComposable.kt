package app.nativead.admob

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import app.ads.GardenNativeAdData
import app.home.NativeAdCard
import com.google.android.gms.ads.nativead.MediaView

/** The AdMob native layout: the home native card's layout (body and media, call-to-action button). */
object AdmobNativeAdComposable {
    @Composable
    fun renderNativeAd(nativeAd: GardenNativeAdData, mediaView: MediaView?, composeView: ComposeView) {
        NativeAdCard.Content(nativeAd, mediaView, composeView)
    }
}
