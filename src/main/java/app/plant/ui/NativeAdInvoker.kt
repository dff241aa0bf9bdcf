/*
 * Binds a renderer to one native ad and its host views so the composable call can be replayed
 * later.
 */
package app.plant.ui

import app.ads.GardenNativeAdData
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAdView

/**
 * Renders the native ad with the media view taken from [adView].
 */
class NativeAdInvoker(
    val renderer: @Composable (GardenNativeAdData, MediaView?, ComposeView) -> Unit,
    val nativeAd: GardenNativeAdData,
    val adView: NativeAdView,
    val composeView: ComposeView?,
) {

    @Composable
    operator fun invoke() {
        // The media view is read from adView at call time, and composeView must be non-null here
        // or !! throws.
        renderer(nativeAd, adView.mediaView, composeView!!)
    }
}
