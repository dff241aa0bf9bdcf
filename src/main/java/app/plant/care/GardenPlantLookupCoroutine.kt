/*
 * Deletes a garden entry and its plant's schedules, returning any exception as a failed Result
 * instead of throwing.
 */
package app.plant.care

import app.plant.dao.deleteSchedulesByPlantId
import com.elrino.database.gardenDao
import com.elrino.database.scheduleDao

internal suspend fun gardenPlantLookupCoroutine(repository: BasePlantRepository, gardenId: String): Result<Boolean> {
    val database = repository.plantDatabase
    return try {
        // The source id must be read before the delete below removes the row it comes from.
        val sourceId = database.gardenDao().getPlantSourceById(gardenId)
        database.gardenDao().deleteByIds(gardenId)
        database.scheduleDao().deleteSchedulesByPlantId(plantId = sourceId)
        Result.success(true)
    } catch (e: Exception) {
        Result.failure(e)
    }
}
