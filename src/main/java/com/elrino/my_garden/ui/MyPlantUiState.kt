/*
 * All fields have defaults, so a bare constructor call starts on the IDENTIFY page.
 */
package com.elrino.my_garden.ui

data class MyPlantUiState(
    val currentPage: PlantType = PlantType.IDENTIFY,
    val remoteConfig: RemoteConfig = RemoteConfig(),
    val ads: GardenNativeAdsState = GardenNativeAdsState(),
)
