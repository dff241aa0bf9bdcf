package plant.garden.data

import app.garden.PlantEntity
import app.plant.dao.RoomDaoBase
import com.elrino.database.PlantDatabase
import com.elrino.identify.model.PlantInfoModel
import com.elrino.identify.model.information.DataDescriptionFullLanguageModel
import com.elrino.identify.model.information.DataDescriptionModel
import com.elrino.identify.model.information.PlantCareInfoModel

/**
 * The stored plant as the identify model the detail screen maps: its care texts read in [language]
 * (English where that language has no row) and given under every language, so whatever code the
 * screen picks with finds them.
 */
internal suspend fun readPlantInfo(db: PlantDatabase, plant: PlantEntity, language: String): PlantInfoModel {
    val dao: RoomDaoBase = db.getPlantCategoryDao()
    suspend fun care(table: String): DataDescriptionFullLanguageModel {
        val row = dao.getCare(table, plant.id, language) ?: dao.getCare(table, plant.id, "en")
        val text = DataDescriptionModel(row?.description ?: "", row?.type ?: "")
        return DataDescriptionFullLanguageModel(text, text, text, text, text, text, text)
    }
    return PlantInfoModel(
        avatar = plant.avatar,
        commonName = plant.commonName,
        description = plant.description,
        family = plant.family,
        genus = plant.genus,
        images = plant.images,
        scientificName = plant.speciesScientificName,
        plantId = plant.id.toIntOrNull() ?: 0,
        plantCareInfo = PlantCareInfoModel(
            id = plant.id,
            avatar = plant.avatar,
            category = plant.category,
            description = plant.description,
            difficulty = care("difficulty"),
            family = plant.family,
            genus = plant.genus,
            hardinessZone = care("hardiness_zone"),
            hibernation = care("hibernation"),
            humidity = care("humidity"),
            images = plant.images,
            lighting = care("lighting"),
            pot = care("pot"),
            prune = care("prune"),
            repot = care("repot"),
            soil = care("soil"),
            speciesCommonName = plant.speciesCommonName,
            speciesFullScientificName = plant.speciesFullScientificName,
            speciesScientificName = plant.speciesScientificName,
            temperature = care("temperature"),
            toxic = plant.toxic,
            water = care("water"),
        ),
    )
}
