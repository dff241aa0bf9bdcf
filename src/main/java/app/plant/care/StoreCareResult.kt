package app.plant.care

import android.util.Log
import com.elrino.database.plantDao
import app.plant.model.PlantCategoryEntity
import com.elrino.apiplantservice.network.model.PlantCareInfo
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

/**
 * Persists a [PlantCareInfo] result into the local database:
 * 1. Saves the base plant entity.
 * 2. Runs the care info check, then the per-language saves in parallel.
 * 3. Inserts a category reference record on the IO dispatcher.
 *
 * @return `true` when the full save succeeded, `false` otherwise.
 */
internal suspend fun CoroutineScope.storeCareResult(
    repository: PlantRepository,
    info: PlantCareInfo,
): Boolean = try {
    val entity = PlantCareInfoMapper.toPlantEntity(info)
    val insertedId = repository.plantDatabase.plantDao().savePlant(entity)

    // A negative id counts as a failed insert, and an empty info.id also stops here, so neither
    // case writes care, language or category rows.
    if (insertedId > -1L && info.id.isNotEmpty()) {
        val careInfoChecked = repository.checkCareInfo(info)
        // One save runs concurrently per language code in the caller's scope; awaitAll rethrows
        // the first failure, which the catch below turns into false.
        val saveJobs = repository.languageCodes.map { language ->
            async { repository.saveCareInfo(info, language) }
        }
        val validationResults = saveJobs.awaitAll()

        if (validationResults.all { it } && careInfoChecked) {
            withContext(Dispatchers.IO) {
                // A failed category insert yields false here instead of reaching the outer catch.
                runCatching {
                    repository.plantDatabase.getPlantCategoryDao()
                        .insert(PlantCategoryEntity(info.id, info.category))
                }.isSuccess
            }
        } else {
            false
        }
    } else {
        false
    }
} catch (e: CancellationException) {
    throw e
} catch (e: Exception) {
    Log.e("PlantLogger", "Error storing care result", e)
    false
}
