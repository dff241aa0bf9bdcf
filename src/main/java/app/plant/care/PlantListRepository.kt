package app.plant.care

import com.elrino.database.PlantDatabase
import kotlinx.coroutines.CoroutineScope
import plant.garden.data.CareRemoteSource
import plant.garden.data.GardenDataSource2

/**
 * My Garden's removals (bound as GardenDataSource2 in the Koin graph): a garden row goes through
 * gardenPlantLookupCoroutine.
 */
class PlantListRepository(
    plantDatabase: PlantDatabase,
    dataRetrieverStrategy: CareRemoteSource,
    appScope: CoroutineScope,
) : BasePlantRepository(plantDatabase, dataRetrieverStrategy, appScope), GardenDataSource2 {

    override suspend fun deleteGarden(gardenId: String): Result<Boolean> = gardenPlantLookupCoroutine(this, gardenId)
}
