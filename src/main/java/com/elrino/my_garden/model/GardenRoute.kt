/*
 * Defines the navigation route that carries a plant type and source.
 */
package com.elrino.my_garden.model

import com.elrino.my_garden.ui.PlantType
import kotlinx.serialization.Serializable

@Serializable
data class GardenRoute(
    val plantType: PlantType,
    val source: String = "other",
)
