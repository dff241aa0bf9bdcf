/*
 * Stores an identified plant together with its care details. It inserts the plant entity and runs
 * fetchWithScope. It then runs careFetchCoroutine for every supported language concurrently in the
 * receiver scope and waits for all of them. The garden source link is written inside a Room
 * transaction only when the fetch and every language succeed. Any exception is logged and becomes
 * false.
 */
package app.plant.care

import com.elrino.database.plantDao
import com.elrino.database.scheduleDao
import app.plant.dao.insertSchedule
import app.plant.dao.insertAction

import android.util.Log

import androidx.room.withTransaction
import com.elrino.identify.model.PlantInfoModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import mapper.toPlantEntity

internal suspend fun CoroutineScope.careStoreCoroutine(plantInfo: PlantInfoModel, scheduler: PlantRepository2): Boolean {
    return try {
        val factor = scheduler.plantDatabase.plantDao()
        val plantEntity = plantInfo.toPlantEntity() ?: throw Exception("don't support this type")

        val result = factor.insertPlant(plantEntity)
        // An insertPlant result of -1 counts as a failed insert, and an empty care id also stops
        // before any fetching.
        if (result == -1L || plantInfo.plantCareInfo.id.isEmpty()) return false

        val updated = scheduler.fetchWithScope(plantInfo = plantInfo)

        val results = scheduler.supportedLanguages.map { language ->
            async {
                careFetchCoroutine(scheduler, plantInfo, language)
            }
        }.toTypedArray()

        val allSuccesses = awaitAll(*results).all { it }

        if (updated && allSuccesses) {
            scheduler.plantDatabase.withTransaction {
                sourceExistsCoroutine(scheduler, "PLANT_CARE", plantInfo.id.toString())
            }
        } else {
            false
        }
    } catch (e: Exception) {
        Log.e("PlantLogger", "Error storing care result", e)
        false
    }
}
