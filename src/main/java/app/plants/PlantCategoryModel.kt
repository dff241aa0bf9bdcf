package app.plants

data class PlantCategoryModel(
    val plantId: String,
    val plantCategoryId: Long,
    val avatar: String,
    val commonName: String,
    val speciesFullScientificName: String,
    val speciesScientificName: String
) {
    /**
     * Lists every field in declaration order under the label PlantCategoriesModel.
     */
    override fun toString(): String {
        return "PlantCategoriesModel(plantId=$plantId, plantCategoryId=$plantCategoryId, avatar=$avatar, commonName=$commonName, speciesFullScientificName=$speciesFullScientificName, speciesScientificName=$speciesScientificName)"
    }
}
