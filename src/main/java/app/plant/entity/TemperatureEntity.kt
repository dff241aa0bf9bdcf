/*
 * Per-language description and type for a plant; id defaults to 0.
 */
package app.plant.entity

data class TemperatureEntity constructor(
    val id: Int = 0,
    val plantId: String,
    val language: String,
    override val description: String,
    override val type: String
) : PlantEntity
