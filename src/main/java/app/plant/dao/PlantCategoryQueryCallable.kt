package app.plant.dao

import androidx.room.RoomSQLiteQuery
import app.plant.model.PlantCategory
import java.util.concurrent.Callable

/**
 * The reads of PlantCategoryRepository: kind 1 gives the Int of a COUNT query, kind 0 the
 * PlantCategory rows of a page query (columns id, plantId, createdDate, avatar, commonName,
 * speciesFullScientificName, speciesScientificName). The query is released after the read.
 */
class PlantCategoryQueryCallable(
    private val dao: RoomDaoBase,
    private val query: RoomSQLiteQuery,
    private val kind: Int,
) : Callable<Any?> {
    override fun call(): Any? {
        val cursor = dao.database.query(query, null)
        try {
            return when (kind) {
                1 -> if (cursor.moveToFirst()) cursor.getInt(0) else 0
                else -> buildList {
                    while (cursor.moveToNext()) {
                        add(
                            PlantCategory(
                                cursor.getLong(0),
                                cursor.getString(1),
                                cursor.getLong(2),
                                cursor.getString(3) ?: "",
                                cursor.getString(4) ?: "",
                                cursor.getString(5) ?: "",
                                cursor.getString(6) ?: "",
                            ),
                        )
                    }
                }
            }
        } finally {
            cursor.close()
            query.release()
        }
    }
}
