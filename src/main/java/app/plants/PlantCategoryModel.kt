/*
 * Data holder for one plant in a category listing. A secondary constructor takes an Int id and
 * widens it to the Long plantCategoryId.
 */
package app.plants

data class PlantCategoryModel(
    val plantCategoryId: Long,
    val plantId: String,
    val avatar: String,
    val commonName: String,
    val speciesFullScientificName: String,
    val speciesScientificName: String
) {
    /** The form the remote repository builds a listed plant with (id 0: not a stored category row). */
    constructor(
        id: Int,
        plantId: String,
        avatar: String,
        commonName: String,
        speciesFullScientificName: String,
        speciesScientificName: String,
    ) : this(id.toLong(), plantId, avatar, commonName, speciesFullScientificName, speciesScientificName)

    /**
     * The text is labelled PlantCategoriesModel and lists plantId before plantCategoryId, so
     * logged output does not follow the class name or the field order.
     */
    override fun toString(): String {
        return "PlantCategoriesModel(plantId=$plantId, plantCategoryId=$plantCategoryId, avatar=$avatar, commonName=$commonName, speciesFullScientificName=$speciesFullScientificName, speciesScientificName=$speciesScientificName)"
    }
}
