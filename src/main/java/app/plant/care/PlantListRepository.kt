package app.plant.care

import app.plant.dao.deleteSchedulesByPlantId
import com.elrino.database.PlantDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import plant.garden.data.CareRemoteSource
import plant.garden.data.GardenDataSource2

/**
 * My Garden's removals (bound as GardenDataSource2 in the Koin graph). deleteGarden does what
 * gardenPlantLookupCoroutine does for the repositories built on BasePlantRepository: read the
 * garden row's source, delete the row, then the schedules kept under it.
 */
class PlantListRepository(
    private val plantDatabase: PlantDatabase,
    private val dataRetrieverStrategy: CareRemoteSource,
    private val appScope: CoroutineScope,
) : GardenDataSource2 {

    override suspend fun deleteGarden(gardenId: String): Result<Boolean> = withContext(Dispatchers.IO) {
        try {
            val gardenDao = plantDatabase.getPlantSourceDao()
            val sourceId = gardenDao.getPlantSourceById(gardenId)
            gardenDao.deleteByIds(gardenId)
            plantDatabase.getScheduleDao().deleteSchedulesByPlantId(plantId = sourceId)
            Result.success(true)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
