/*
 * Names a plant source by id, with an optional description.
 */
package app.garden

data class PlantSourceEntity(
    val sourceId: String,
    val sourceName: String,
    val description: String?
)
