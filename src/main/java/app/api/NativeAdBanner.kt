package app.api

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ads.GardenNativeAdData
import app.billing2.BillingManager

/**
 * The home screen's native ad slot: shows the given ad's headline and body, nothing while the user
 * is premium or no ad is cached. (The loading slot with its shimmer is ViewUtils.NativeAdBanner,
 * which is not in the build.)
 */
@Composable
fun NativeAdBanner(
    adUnitId: String,
    modifier: Modifier = Modifier,
    nativeAdData: GardenNativeAdData?,
    onAdEvent: (String) -> Unit,
) {
    if (BillingManager.getInstance().isAcknowledging || nativeAdData == null) return
    Column(modifier = modifier) {
        Text(text = nativeAdData.nativeAd.headline.orEmpty())
        Text(text = nativeAdData.nativeAd.body.orEmpty())
    }
}
