/*
 * Immutable snapshot of the home screen: feature and tool card lists, native ad data, and the
 * visibility flags that HomeViewModel derives from preferences.
 */
package app.home

import app.ads.GardenNativeAdData
import app.model.CareToolItem
import app.model.HomeCardItem

data class HomeState(
    val isShowNativeHighFloor: Boolean,
    val dataUiCardIdentifyHome: List<HomeCardItem>,
    val dataUiCardCareTools: List<CareToolItem>,
    val isShowCareTools: Boolean,
    val nativeAd: GardenNativeAdData?,
    val isShowNativeHigh1: Boolean,
    val isShowNativeHigh: Boolean
)
