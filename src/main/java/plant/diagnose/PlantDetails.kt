/*
 * Immutable plant record: id, common and scientific names, genus, family, description, a list of
 * image strings and toxic text.
 */
package plant.diagnose

data class PlantDetails(
    val id: String,
    val avatar: String,
    val category: String,
    val commonName: String,
    val speciesCommonName: String,
    val speciesFullScientificName: String,
    val speciesScientificName: String,
    val genus: String,
    val family: String,
    val description: String,
    val images: List<String>,
    val toxic: String
)
