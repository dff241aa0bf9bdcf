package app.plant.care

import app.garden.PlantEntity
import com.elrino.apiplantservice.network.model.PlantCareInfo

/**
 * The plant row of a plant from the plant API's category pages (storeCareResult): its id is the care
 * record's id, and its name the species' common name (the record carries no other).
 */
object PlantCareInfoMapper {
    fun toPlantEntity(info: PlantCareInfo): PlantEntity = PlantEntity(
        info.id,
        info.category,
        info.avatar,
        info.speciesCommonName,
        info.speciesCommonName,
        info.speciesFullScientificName,
        info.speciesScientificName,
        info.genus,
        info.family,
        info.description,
        info.images,
        info.toxic?.toString().orEmpty(),
    )
}
