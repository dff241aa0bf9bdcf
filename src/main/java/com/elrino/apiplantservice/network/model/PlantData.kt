/*
 * Holds one plant identification result together with its care details. Every property has a
 * default, so an instance can be built with no arguments.
 */
package com.elrino.apiplantservice.network.model

import androidx.annotation.Keep

/**
 * Keep stops code shrinking from removing or renaming this class and its properties.
 */
@Keep
data class PlantData(
    val avatar: String = "",
    val commonName: String = "",
    val confidence: Double = 0.0,
    val description: String = "",
    val family:   String = "",
    val genus: String = "",
    val images: List<String> = emptyList(),
    val scientificName: String = "",
    val plantId:Int=0,
    val plantCareInfo: PlantCareInfo  = PlantCareInfo(),

)
