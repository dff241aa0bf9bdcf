package nativeviews

import androidx.compose.runtime.Composable
import app.ads.GardenNativeAdData
import com.elrino.my_garden.ui.AdBodyContent

/** ViewUtils.AdViewWrapper's default content (MyGardenNativeView's adContent): the ad's body, AdBodyContent. */
object NativeAdContentLambdas {
    @JvmField
    val adContent: @Composable (GardenNativeAdData) -> Unit = { ad -> AdBodyContent(apNativeAd = ad) }
}
