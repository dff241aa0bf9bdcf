package repository

import androidx.room.withTransaction
import app.plant.care.PlantDetailRepository
import app.plant.care.careScheduleCoroutine
import app.plant.care.careStoreCoroutine
import app.plant.care.gardenPlantLookupCoroutine
import app.plant.care.sourceExistsCoroutine
import com.elrino.database.PlantDatabase
import com.elrino.identify.model.PlantInfoModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import plant.garden.data.CareRemoteSource
import plant.garden.data.GardenDataSource2

/**
 * My Garden's writes: adding an identified plant with its care (plant row, care texts in every
 * language, the garden row under "PLANT_CARE", then its care reminders), adding a stored plant by
 * id, and removing a garden row with its reminders.
 */
class GardenRepository(
    plantDatabase: PlantDatabase,
    dataRetrieverStrategy: CareRemoteSource,
    appScope: CoroutineScope,
) : PlantDetailRepository(plantDatabase, dataRetrieverStrategy, appScope), GardenDataSource2 {

    /** Stores the model and files it under "PLANT_CARE"; its reminders follow only when that succeeded. */
    suspend fun addCareModel(model: PlantInfoModel): Boolean {
        val stored = coroutineScope { careStoreCoroutine(model, this@GardenRepository) }
        return stored && careScheduleCoroutine(model, this)
    }

    /** Files the stored plant [plantId] under [sourceId]. */
    suspend fun addPlantById(sourceId: String, plantId: String): Boolean =
        plantDatabase.withTransaction { sourceExistsCoroutine(this, sourceId, plantId) }

    override suspend fun deleteGarden(gardenId: String): Result<Boolean> =
        gardenPlantLookupCoroutine(this, gardenId)
}
