package nativeviews

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ads.GardenNativeAdData
import app.executors.ViewUtils

/** ViewUtils.AdViewWrapper's default content: the ad drawn by ViewUtils.NativeAdContent. */
object NativeAdContentLambdas {
    @JvmField
    val adContent: (GardenNativeAdData, Composer, Int) -> Unit =
        { nativeAd, composer, changed -> ViewUtils.NativeAdContent(nativeAd, Modifier, composer, changed) }
}
