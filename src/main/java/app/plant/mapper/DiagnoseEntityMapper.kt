package app.plant.mapper

import app.garden.PlantEntity
import com.elrino.identify.model.DiagnosePlantModel

/**
 * The plant row of a diagnosed plant (id = its plant id), filled from the model and, where the
 * model has none, from its care info; null when the answer names no plant (no plant id), so
 * DiagnoseResultStorer reports it as a type it does not support.
 */
fun DiagnosePlantModel.toDiagnoseEntity(): PlantEntity? {
    val plantId = plantId ?: return null
    val care = plantCareInfo
    return PlantEntity(
        id = plantId.toString(),
        category = care?.category ?: "",
        avatar = avatar ?: care?.avatar ?: "",
        commonName = commonName ?: "",
        speciesCommonName = care?.speciesCommonName ?: "",
        speciesFullScientificName = care?.speciesFullScientificName ?: "",
        speciesScientificName = care?.speciesScientificName?.ifEmpty { null } ?: scientificName ?: "",
        genus = genus ?: care?.genus ?: "",
        family = family ?: care?.family ?: "",
        description = description ?: care?.description ?: "",
        images = images,
        toxic = care?.toxic?.toString() ?: "",
    )
}
