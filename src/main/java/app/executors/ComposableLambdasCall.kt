package app.executors

import adviews.AdIconContent
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import app.ads.GardenNativeAdData

/** The remembered composable lambdas of ViewUtils: the native ad's icon card content. */
object ComposableLambdasCall {
    @JvmStatic
    fun remember(nativeAd: GardenNativeAdData, composer: Composer): ComposableLambda =
        Y0.g_2.b(-1478264418, AdIconContent(nativeAd), composer)
}
