package mapper

import app.plants.PlantCategoryModel
import app.plants3.PlantCategoryModel as PlantCategoryItem

/** The listed plants as the categories screen shows them: id, picture, common and scientific name. */
fun List<PlantCategoryModel>.toPlantCategoryModels(): List<PlantCategoryItem> = map {
    PlantCategoryItem(
        plantId = it.plantId,
        image = it.avatar,
        name = it.commonName,
        scientificName = it.speciesFullScientificName,
    )
}
