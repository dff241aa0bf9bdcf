/*
 * Saves one diagnosis in a fixed order: the mapped entity is inserted as a plant row, then the
 * repository's saveDiagnosis runs, then sourceExistsCoroutine runs in a transaction with the
 * "DIAGNOSE" tag and the model id. Each step must succeed before the next starts, and the last
 * step's value is returned.
 */
package app.plant.care

import android.util.Log
import androidx.room.withTransaction
import app.plant.mapper.toDiagnoseEntity
import com.elrino.database.PlantDatabase
import com.elrino.identify.model.DiagnosePlantModel

class DiagnoseResultStorer(
    private val model: DiagnosePlantModel,
    private val repository: PlantDiagnoseStore,
    private val language: String
) {

    suspend fun store(): Boolean {
        // This cast sits outside the try, so a failing cast propagates instead of returning false.
        val database = repository.plantDatabase as PlantDatabase

        return try {
            val diagnosis = model.toDiagnoseEntity()
                ?: throw IllegalArgumentException("don't support this type")

            val plantDao = database.getPlantDao()
            val insertedId = plantDao.db.withTransaction {
                plantDao.insertPlant(diagnosis)
            }

            // An id of -1 counts as a failed insert and stops before anything else is saved.
            if (insertedId == -1L) return false

            val isResultPreservationSaved =
                repository.saveDiagnosis(
                    model,
                    language
                )
            if (!isResultPreservationSaved) return false

            val diagnosisId = model.id.toString()

            database.withTransaction {
                sourceExistsCoroutine(repository, "DIAGNOSE", diagnosisId)
            }
        } catch (e: Exception) {
            // Any exception, including the unsupported-type one, is logged and turned into false.
            Log.e("PlantLogger", "Error storing diagnose result", e)
            false
        }
    }
}
