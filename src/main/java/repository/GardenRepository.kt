package repository

import androidx.room.withTransaction
import app.plant.care.PlantListRepository
import app.plant.care.careScheduleCoroutine
import app.plant.care.careStoreCoroutine
import app.plant.care.sourceExistsCoroutine
import com.elrino.database.PlantDatabase
import com.elrino.identify.model.PlantInfoModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import plant.garden.data.CareRemoteSource

/**
 * My Garden's writes: adding an identified plant with its care (plant row, care texts in every
 * language, the garden row under "PLANT_CARE", then its care reminders), adding a stored plant by
 * id; an identified plant's save and garden removals are PlantListRepository's.
 */
class GardenRepository(
    plantDatabase: PlantDatabase,
    dataRetrieverStrategy: CareRemoteSource,
    appScope: CoroutineScope,
) : PlantListRepository(plantDatabase, dataRetrieverStrategy, appScope) {

    /** Stores the model and files it under "PLANT_CARE"; its reminders follow only when that succeeded. */
    suspend fun addCareModel(model: PlantInfoModel): Boolean {
        val stored = coroutineScope { careStoreCoroutine(model, this@GardenRepository) }
        return stored && careScheduleCoroutine(model, this)
    }

    /** Files the stored plant [plantId] under [sourceId]. */
    suspend fun addPlantById(sourceId: String, plantId: String): Boolean =
        plantDatabase.withTransaction { sourceExistsCoroutine(this, sourceId, plantId) }
}
