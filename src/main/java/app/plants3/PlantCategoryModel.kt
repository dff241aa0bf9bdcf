/*
 * A plant entry whose fields all default to the same placeholder text.
 */
package app.plants3

data class PlantCategoryModel(
    val plantId: String = "---",
    val image: String = "---",
    val name: String = "---",
    val scientificName: String = "---",
)
