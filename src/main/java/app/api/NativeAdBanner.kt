package app.api

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.ads.GardenNativeAdData
import app.executors.ViewUtils

/**
 * The home screen's native ad slot, in its compiled form app.executors.ViewUtils.NativeAdBanner: on each resume it loads
 * an ad on [adUnitId] and hands it to [onAdEvent]; it shows [nativeAdData] in its card, a shimmer while a load runs.
 */
@Composable
fun NativeAdBanner(
    adUnitId: String,
    modifier: Modifier = Modifier,
    nativeAdData: GardenNativeAdData?,
    onAdEvent: (String) -> Unit,
) = ViewUtils.NativeAdBanner(adUnitId, modifier, nativeAdData, onAdEvent, currentComposer, 0)
