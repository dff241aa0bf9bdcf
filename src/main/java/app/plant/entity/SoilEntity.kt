/*
 * Soil record holding plant id, language, description and type, where id defaults to 0.
 */
package app.plant.entity

data class SoilEntity(
    val id: Int = 0,
    val plantId: String,
    val language: String,
    override val description: String,
    override val type: String,
) : PlantEntity
