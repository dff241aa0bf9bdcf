/*
 * Looks up the hibernation row matching one plantId and language, capped at one row, and runs it
 * through Room's coroutine executor on the category DAO's database.
 */
package app.plant.care

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import app.plant.dao.CareQueryCallable
import com.elrino.database.PlantDatabase
import com.elrino.database.PlantDatabase_Impl
import plant.garden.data.GardenDataSource

class HibernationQuery(
    private val dataSource: GardenDataSource,
    private val plantId: String,
    private val language: String
) {
    suspend operator fun invoke(): Any? {
        val dao = (dataSource.database as PlantDatabase).getPlantCategoryDao()
        // The count 2 sizes the pooled query for the two placeholders bound below.
        val query = RoomSQLiteQuery.acquire(
            "\n        SELECT *\n        FROM hibernation\n        WHERE plantId = ? AND language = ?\n        LIMIT 1\n    ",
            2
        )
        query.bindString(1, plantId)
        query.bindString(2, language)
        val signal = CancellationSignal()
        // Apart from the table, the trailing 5 is the only argument that differs among the four
        // query classes, which pass 1, 3, 4 or 5.
        return CoroutinesRoom.execute(
            dao.db as PlantDatabase_Impl,
            false,
            signal,
            CareQueryCallable(dao, query, 5)
        )
    }
}
