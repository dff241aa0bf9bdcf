/*
 * Reads the pruning task for one plant and language. It binds plantId and language into a one-row
 * query on the prune table and runs it through DbExecutor with the care-task DAO.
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

class PruneLoader(
    private val repository: GardenDataSource,
    private val plantId: String,
    private val language: String,
) {
    suspend operator fun invoke(): Any? {
        val careTaskDao = (repository.database as PlantDatabase).careTaskDao()
        val query = RoomQueryFactory.acquire(
            2,
            "\n        SELECT *\n        FROM prune\n        WHERE plantId = ? AND language = ?\n        LIMIT 1\n    "
        )
        query.bindString(1, plantId)
        query.bindString(2, language)
        val signal = CancellationSignal()
        // The last CareTaskQuery argument, 0, is what sets this query apart from WaterLoader,
        // which passes 1.
        return DbExecutor.execute(
            careTaskDao.database as PlantDatabase_Impl,
            false,
            signal,
            CareTaskQuery(careTaskDao, query, 0)
        )
    }
}
