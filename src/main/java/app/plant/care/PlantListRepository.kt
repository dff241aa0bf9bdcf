package app.plant.care

import com.elrino.database.PlantDatabase
import com.elrino.identify.model.PlantInfoModel
import kotlinx.coroutines.CoroutineScope
import plant.garden.data.CareRemoteSource
import plant.garden.data.GardenDataSource2

/**
 * The plant repository of the identify add and My Garden's removals (bound as GardenDataSource2 in the
 * Koin graph): an identified plant is stored by IdentifyRunner, a garden row goes through
 * gardenPlantLookupCoroutine.
 */
open class PlantListRepository(
    plantDatabase: PlantDatabase,
    dataRetrieverStrategy: CareRemoteSource,
    appScope: CoroutineScope,
) : PlantDetailRepository(plantDatabase, dataRetrieverStrategy, appScope), GardenDataSource2 {

    override suspend fun saveCareModelToDb(model: PlantInfoModel): Boolean = IdentifyRunner(this, model).run()

    override suspend fun deleteGarden(gardenId: String): Result<Boolean> = gardenPlantLookupCoroutine(this, gardenId)
}
