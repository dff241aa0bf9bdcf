package app.navigation

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import app.ads.GardenNativeAdData
import com.google.android.gms.ads.nativead.MediaView

/** A native ad's layout: draws the ad with its media view; taps go to the ad's compose view. */
interface NativeAdState {
    @Composable
    fun Content(nativeAd: GardenNativeAdData, mediaView: MediaView?, composeView: ComposeView)
}
