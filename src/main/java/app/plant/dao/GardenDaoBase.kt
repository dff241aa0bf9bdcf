package app.plant.dao

import androidx.paging.PagingSource
import androidx.room.CoroutinesRoom
import app.garden.GardenEntity
import app.garden.PlantSourceEntity
import app.garden.PlantWithGarden
import com.elrino.database.PlantDatabase_Impl
import kotlinx.coroutines.flow.Flow

/**
 * Queries of My Garden (table my_garden: a plant kept under a source, e.g. a garden) and of the
 * sources (table plant_sources), shared by the DAOs callers reach them through.
 */
abstract class GardenDaoBase(database: PlantDatabase_Impl) : RoomDaoBase(database) {

    /** Adds a plant to a source; gives the row id. */
    suspend fun insertAndGetId(entity: GardenEntity): Long =
        insert(
            "INSERT INTO `my_garden` (`plantId`,`sourceId`,`notes`,`addedDate`) VALUES (?,?,?,?)",
            entity.plantId, entity.sourceId, entity.notes, entity.addedDate,
        )

    suspend fun save(sourceId: String, plantId: String): Long = insertAndGetId(GardenEntity(plantId, sourceId))

    /** Removes a plant from a source; gives the removed row count. */
    suspend fun delete(sourceId: String, plantId: String): Int =
        update("DELETE FROM my_garden WHERE sourceId = ? AND plantId = ?", sourceId, plantId)

    /** Removes the garden rows with these ids (decimal text). */
    suspend fun deleteByIds(vararg ids: String): Int =
        ids.sumOf { update("DELETE FROM my_garden WHERE id = ?", it.toLongOrNull() ?: -1L) }

    /** The source of garden row id, or "" when there is none. */
    suspend fun getSourceId(id: String): String =
        queryFirst("SELECT sourceId FROM my_garden WHERE id = ? LIMIT 1", id.toLongOrNull() ?: -1L) { it.getString(0) } ?: ""

    suspend fun getPlantSourceById(id: String): String = getPlantId(id)

    /** The plant of garden row id, or "" when there is none. */
    suspend fun getPlantId(id: String): String =
        queryFirst("SELECT plantId FROM my_garden WHERE id = ? LIMIT 1", id.toLongOrNull() ?: -1L) { it.getString(0) } ?: ""

    /** Number of plants kept under sourceId, updated on every change of my_garden. */
    fun countBySourceId(sourceId: String): Flow<Int> {
        return CoroutinesRoom.createFlow(database, false, arrayOf("my_garden")) {
            val query = acquire("SELECT COUNT(*) FROM my_garden WHERE sourceId = ?", sourceId)
            val cursor = androidx.room.util.query(database, query, false, null)
            try {
                if (cursor.moveToFirst()) cursor.getInt(0) else 0
            } finally {
                cursor.close()
                query.release()
            }
        }
    }

    /** Plants kept under sourceId, newest first, a page at a time. */
    fun pagedBySourceId(sourceId: String): PagingSource<Int, PlantWithGarden> =
        X6.PlantQuerySource(
            acquire(
                "\n    SELECT \n            mg.id,\n            p.id AS plantId,\n            p.commonName,\n            p.avatar,\n" +
                    "            p.description\n    FROM plant p\n    INNER JOIN my_garden mg ON p.id = mg.plantId\n" +
                    "    WHERE mg.sourceId = ?\n    ORDER BY mg.addedDate DESC\n",
                sourceId,
            ),
            database,
            arrayOf("plant", "my_garden"),
        )

    // --- plant_sources ----------------------------------------------------------------------

    suspend fun sourceExists(sourceId: String): Boolean =
        queryFirst("SELECT 1 FROM plant_sources WHERE sourceId = ? LIMIT 1", sourceId) { true } ?: false

    /** Adds or replaces a source; gives its row id. */
    suspend fun insert(entity: PlantSourceEntity): Long =
        insert(
            "INSERT OR REPLACE INTO `plant_sources` (`sourceId`,`sourceName`,`description`) VALUES (?,?,?)",
            entity.sourceId, entity.sourceName, entity.description,
        )

    suspend fun insertSources(entity: PlantSourceEntity): Long = insert(entity)

    /** Files a plant under a source (a my_garden row); gives the row id. */
    suspend fun insertSources(entity: GardenEntity): Long = insertAndGetId(entity)
}
