package mapper

import app.garden.PlantEntity
import com.elrino.identify.model.PlantInfoModel
import com.elrino.identify.model.PlantInformation

/**
 * The plant row of an identified plant (id = its plant id); null for a kind of plant information
 * the plant table does not take.
 */
fun PlantInformation.toPlantEntity(): PlantEntity? = when (this) {
    is PlantInfoModel -> PlantEntity(
        plantId.toString(),
        plantCareInfo.category,
        avatar,
        commonName,
        plantCareInfo.speciesCommonName,
        plantCareInfo.speciesFullScientificName,
        plantCareInfo.speciesScientificName.ifEmpty { scientificName },
        genus,
        family,
        description,
        images,
        plantCareInfo.toxic,
    )
    else -> null
}
