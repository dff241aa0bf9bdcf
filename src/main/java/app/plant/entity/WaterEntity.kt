/*
 * Per-language description and type keyed by plantId; id defaults to 0.
 */
package app.plant.entity

data class WaterEntity constructor(
    val id: Int = 0,
    val plantId: String,
    val language: String,
    override val description: String,
    override val type: String
) : PlantEntity
