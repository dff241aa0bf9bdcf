package plant.garden.data

import app.garden.PlantEntity
import app.plant.care.*
import app.plant.entity.PlantEntity as CareRow
import com.elrino.identify.model.PlantInfoModel
import com.elrino.identify.model.information.DataDescriptionFullLanguageModel
import com.elrino.identify.model.information.DataDescriptionModel
import com.elrino.identify.model.information.PlantCareInfoModel

/**
 * The stored plant as the identify model the detail screen maps: its care texts read in [language]
 * (English where that language has no row) and given under every language, so whatever code the
 * screen picks with finds them.
 */
internal suspend fun readPlantInfo(source: GardenDataSource, plant: PlantEntity, language: String): PlantInfoModel {
    // Each table's row is read by its first-commit query (app.plant.care: HibernationQuery ... WaterLoader, PotLoader ...).
    suspend fun care(read: suspend (String) -> Any?): DataDescriptionFullLanguageModel {
        val row = (read(language) ?: read("en")) as CareRow?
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
            difficulty = care { DifficultyQuery(source, plant.id, it)() },
            family = plant.family,
            genus = plant.genus,
            hardinessZone = care { HardinessZoneQuery(source, plant.id, it)() },
            hibernation = care { HibernationQuery(source, plant.id, it)() },
            humidity = care { HumidityQuery(source, plant.id, it)() },
            images = plant.images,
            lighting = care { LightingQuery(source, plant.id, it)() },
            pot = care { source.PotLoader(plant.id, it) },
            prune = care { PruneLoader(source, plant.id, it)() },
            repot = care { source.RepotLoader(plant.id, it) },
            soil = care { source.SoilLoader(plant.id, it) },
            speciesCommonName = plant.speciesCommonName,
            speciesFullScientificName = plant.speciesFullScientificName,
            speciesScientificName = plant.speciesScientificName,
            temperature = care { TemperatureQuery(source, plant.id, it)() },
            toxic = plant.toxic,
            water = care { WaterLoader(source, plant.id, it)() },
        ),
    )
}
