/*
 * Holds an optional native ad and whether it should be shown.
 */
package com.elrino.my_garden.ui

import app.ads.GardenNativeAdData

data class GardenNativeAdsState (
    val nativeAds: GardenNativeAdData? = null,
    val isShow: Boolean = true,
)
