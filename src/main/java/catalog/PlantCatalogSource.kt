/*
 * Reads My Garden and plant rows from PlantDatabase with hand-written SQL. Each method acquires a
 * query from RoomQueryFactory and runs it through CoroutinesRoom.execute outside a transaction. In
 * finally it closes the cursor and releases the query, even when reading throws.
 */
package catalog

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import app.assets.RoomQueryFactory
import com.elrino.database.PlantDatabase
import java.util.concurrent.Callable

class PlantCatalogSource(private val database: PlantDatabase) {
    /** Ids of the plants kept in My Garden, newest first. */
    suspend fun getHistoryPlantCatalog(): List<String> {
        val query = RoomQueryFactory.acquire(0, "SELECT plantId FROM my_garden ORDER BY id DESC")
        return CoroutinesRoom.execute(database, false, CancellationSignal(), Callable {
            val cursor = database.query(query, null)
            try {
                val ids = ArrayList<String>(cursor.count)
                // Column 0 is plantId; an empty my_garden table gives an empty list.
                while (cursor.moveToNext()) ids.add(cursor.getString(0))
                ids
            } finally {
                cursor.close()
                query.release()
            }
        })
    }

    /** The common name of the stored plant with this id (null when it isn't stored). */
    suspend fun getPlantName(plantId: String): String? {
        val query = RoomQueryFactory.acquire(1, "SELECT commonName FROM plant WHERE id = ?")
        // Bind indexes start at 1, matching the single ? in the SQL.
        query.bindString(1, plantId)
        return CoroutinesRoom.execute(database, false, CancellationSignal(), Callable {
            val cursor = database.query(query, null)
            try {
                // Only the first matching row is read.
                if (cursor.moveToFirst()) cursor.getString(0) else null
            } finally {
                cursor.close()
                query.release()
            }
        })
    }
}
