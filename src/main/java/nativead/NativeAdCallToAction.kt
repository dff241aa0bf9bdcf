package nativead

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.ads.GardenNativeAdData

/** A native ad button's label: the ad's call to action, "Install" when the ad gives none. */
@Composable
fun NativeAdCallToAction(nativeAd: GardenNativeAdData) {
    Text(text = nativeAd.nativeAd.callToAction ?: "Install")
}
