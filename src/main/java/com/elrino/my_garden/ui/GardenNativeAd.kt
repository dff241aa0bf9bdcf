package com.elrino.my_garden.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ads3.GardenTheme

/**
 * The My Garden list's ad slot: the native ad of [config] (or its loading shimmer) while the tab
 * may show an ad; nothing otherwise.
 */
@Composable
fun GardenNativeAd(config: GardenNativeAdsState, adState: GardenTheme, modifier: Modifier = Modifier) {
    if (config.isShow) MyGardenNative(modifier, config.nativeAds, adState)
}
