/*
 * Carries one plant's catalogue data: names from common to scientific, taxonomy, description,
 * images and a toxicity value kept as text.
 */
package app.garden

data class PlantEntity(
    val id: String,
    val category: String,
    val avatar: String,

    val commonName: String,
    val speciesCommonName: String,

    val speciesFullScientificName: String,
    val speciesScientificName: String,
    val genus: String,
    val family: String,
    val description: String,
    val images: List<PlantImage>,

    val toxic: String,
)
