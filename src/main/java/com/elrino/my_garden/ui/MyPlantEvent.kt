/*
 * Sealed set of five inputs, so a when over them can handle each case without else; NativeAdLoaded
 * may carry null.
 */
package com.elrino.my_garden.ui

import app.ads.GardenNativeAdData

sealed interface MyPlantEvent {
    data class OpenPlantDetail(val myGardenId: String) : MyPlantEvent
    data class SelectTab(val plantType: PlantType) : MyPlantEvent
    data class AddNewPlant(val type: PlantType) : MyPlantEvent
    data class DeletePlant(val plantId: String) : MyPlantEvent
    data class NativeAdLoaded(val nativeAd: GardenNativeAdData?) : MyPlantEvent
}
