/*
 * Reads the watering task for one plant and language. It binds plantId and language into a one-row
 * query on the water table and runs it through DbExecutor with the care-task DAO.
 */
package app.plant.care

import com.elrino.database.careTaskDao
import android.os.CancellationSignal
import app.assets.RoomQueryFactory
import app.dbexec.DbExecutor
import app.plant.dao.CareTaskQuery
import com.elrino.database.PlantDatabase
import com.elrino.database.PlantDatabase_Impl
import plant.garden.data.GardenDataSource

class WaterLoader(
    private val repository: GardenDataSource,
    private val plantId: String,
    private val language: String,
) {
    suspend operator fun invoke(): Any? {
        val careTaskDao = (repository.database as PlantDatabase).careTaskDao()
        val query = RoomQueryFactory.acquire(
            2,
            "\n        SELECT *\n        FROM water\n        WHERE plantId = ? AND language = ?\n        LIMIT 1\n    "
        )
        query.bindString(1, plantId)
        query.bindString(2, language)
        val signal = CancellationSignal()
        // The last CareTaskQuery argument, 1, is what sets this query apart from PruneLoader,
        // which passes 0.
        return DbExecutor.execute(
            careTaskDao.database as PlantDatabase_Impl,
            false,
            signal,
            CareTaskQuery(careTaskDao, query, 1)
        )
    }
}
