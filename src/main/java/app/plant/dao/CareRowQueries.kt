package app.plant.dao

import androidx.room.RoomSQLiteQuery
import app.plant.entity.PlantEntity
import java.util.concurrent.Callable

/**
 * The care queries' Room callables (the query classes of app/plant/care): each runs its query on the DAO's database
 * and gives the first care row of [table] as its entity (null when there is none), releasing the query after.
 */
open class CareRowCallable(
    private val dao: RoomDaoBase,
    private val query: RoomSQLiteQuery,
    private val table: String,
) : Callable<PlantEntity?> {
    override fun call(): PlantEntity? {
        val cursor = dao.database.query(query)
        try {
            if (!cursor.moveToFirst()) return null
            return RoomDaoBase.careEntity(
                table,
                cursor.getInt(cursor.getColumnIndexOrThrow("id")),
                cursor.getString(cursor.getColumnIndexOrThrow("plantId")),
                cursor.getString(cursor.getColumnIndexOrThrow("language")),
                cursor.getString(cursor.getColumnIndexOrThrow("description")),
                cursor.getString(cursor.getColumnIndexOrThrow("type")),
            )
        } finally {
            cursor.close()
            query.release()
        }
    }
}

/** The characteristic queries' callable by kind: 1 lighting, 3 hardiness zone, 4 temperature, 5 hibernation. */
class CareQueryCallable(dao: RoomDaoBase, query: RoomSQLiteQuery, kind: Int) : CareRowCallable(
    dao, query,
    when (kind) {
        1 -> "lighting"
        3 -> "hardiness_zone"
        4 -> "temperature"
        5 -> "hibernation"
        else -> throw IllegalArgumentException("no care query of kind $kind")
    },
)

/** The same for difficulty (kind 0) and humidity (kind 2). */
class CharacteristicQuery(dao: RoomDaoBase, query: RoomSQLiteQuery, kind: Int) : CareRowCallable(
    dao, query,
    when (kind) {
        0 -> "difficulty"
        2 -> "humidity"
        else -> throw IllegalArgumentException("no characteristic query of kind $kind")
    },
)

/** The same for the care tasks prune (kind 0) and water (kind 1). */
class CareTaskQuery(dao: RoomDaoBase, query: RoomSQLiteQuery, kind: Int) : CareRowCallable(
    dao, query,
    when (kind) {
        0 -> "prune"
        1 -> "water"
        else -> throw IllegalArgumentException("no care task query of kind $kind")
    },
)
