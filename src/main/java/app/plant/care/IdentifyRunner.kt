/*
 * Stores an identification result inside a database transaction. It converts the model to an
 * entity, inserts it through the plant DAO, and, when a row id comes back, records a care-type
 * entry under IDENTIFY. It returns whether that last step succeeded.
 */
package app.plant.care

import android.util.Log
import app.elvomex.callbacks.CaseDispatchFunction1
import app.dbtx.inTransaction
import mapper.toPlantEntity
import com.elrino.database.PlantDatabase
import com.elrino.database.plantDao
import com.elrino.identify.model.PlantInfoModel

class IdentifyRunner(
    private val owner: PlantListRepository,
    private val plantInfo: PlantInfoModel
) {
    suspend fun run(): Boolean {
        val plantDatabase = owner.plantDatabase as PlantDatabase
        return plantDatabase.inTransaction {
            var hasInsert = false
            try {
                // A model with no entity form throws here, and the catch below turns that into a
                // logged false.
                val identify = plantInfo.toPlantEntity() ?: throw Exception("don't support this type")
                val plantDao = plantDatabase.plantDao()
                val rowId = plantDao.database.inTransaction(
                    CaseDispatchFunction1(7, plantDao, identify)
                ) as Number
                // Any id above -1, for example 0 or 15, counts as a stored row. At -1 the
                // care-type update is skipped and the result stays false.
                if (rowId.toLong() > -1L) {
                    hasInsert = plantDatabase.inTransaction(
                        CareTypeUpdate(owner, "IDENTIFY", plantInfo.id.toString())
                    ) as Boolean
                }
            } catch (e: Exception) {
                Log.e("PlantLogger", "Error storing identify result", e)
            }
            hasInsert
        }
    }
}
