/*
 * Reads and writes rows of table plant. The insert adapter and writeAdapter both bind through
 * bindPlant, so the twelve columns take the same values in the same order whether a row is
 * inserted or updated. The images list is stored as JSON text and read back through Converters,
 * and an empty list stands in when that conversion gives null. Reads come either once, through
 * queryFirst, or as a Flow from CoroutinesRoom.createFlow that runs its query again whenever table
 * plant changes.
 */
package app.plant.dao

import androidx.room.EntityInsertionAdapter
import androidx.sqlite.db.SupportSQLiteStatement
import app.garden.PlantEntity
import com.elrino.database.PlantDatabase_Impl
import converters.Converters

/**
 * DAO of table plant (PlantDatabase.getPlantDao() gives its subclass [CareEventDao]): insert or
 * replace a plant, update it through [writeAdapter], read one plant or the ids among a list.
 */
open class PlantDao(database: PlantDatabase_Impl) : RoomDaoBase(database) {

    /**
     * INSERT OR REPLACE: on a uniqueness conflict SQLite deletes the conflicting row and inserts
     * this one, so a save never fails on an existing id.
     */
    @JvmField
    val insertAdapter: EntityInsertionAdapter<PlantEntity> = object : EntityInsertionAdapter<PlantEntity>(database) {
        // The twelve placeholders match bindPlant's indexes 1 to 12 in this column order.
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `plant` (`id`,`category`,`avatar`,`commonName`,`speciesCommonName`," +
                "`speciesFullScientificName`,`speciesScientificName`,`genus`,`family`,`description`,`images`,`toxic`) " +
                "VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

        // Shared with PlantWriteAdapter, so both statements bind the first twelve values
        // identically.
        override fun bind(statement: SupportSQLiteStatement, entity: PlantEntity) = bindPlant(statement, entity)
    }

    /**
     * Its statement has a thirteenth placeholder, the WHERE id.
     */
    @JvmField
    val writeAdapter: PlantWriteAdapter = PlantWriteAdapter(database)

    /** Inserts or replaces the plant; gives its row id. */
    suspend fun savePlant(entity: PlantEntity): Long =
        androidx.room.CoroutinesRoom.execute(database, true, EntityInsertCallable(this, entity, 0)) as Long

    /**
     * Same call and result as savePlant.
     */
    suspend fun insertPlant(entity: PlantEntity): Long = savePlant(entity)

    /** Updates the stored plant with the same id. */
    suspend fun updatePlant(entity: PlantEntity) {
        // The value returned by execute is dropped, so callers learn nothing about the outcome.
        androidx.room.CoroutinesRoom.execute(database, true, EntityInsertCallable(this, entity, 1))
    }

    /**
     * LIMIT 1 keeps the list queryFirst builds to at most one row. Cursor positions 0 to 11 follow
     * the SELECT order; position 10 holds the images JSON.
     */
    suspend fun getPlantById(plantId: String): PlantEntity? =
        queryFirst(
            "SELECT `id`,`category`,`avatar`,`commonName`,`speciesCommonName`,`speciesFullScientificName`," +
                "`speciesScientificName`,`genus`,`family`,`description`,`images`,`toxic` FROM plant WHERE id = ? LIMIT 1",
            plantId,
        ) { c ->
            PlantEntity(
                c.getString(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4), c.getString(5),
                c.getString(6), c.getString(7), c.getString(8), c.getString(9),
                Converters.fromJsonList(c.getString(10)) ?: emptyList(), c.getString(11),
            )
        }

    /**
     * Gives 0 when no row has this id.
     */
    suspend fun deletePlant(plantId: String): Int = update("DELETE FROM plant WHERE id = ?", plantId)

    /** The plant with this id, read again on every change of table plant (null while there is none). */
    fun getById(plantId: String): kotlinx.coroutines.flow.Flow<PlantEntity?> =
        androidx.room.CoroutinesRoom.createFlow(database, false, arrayOf("plant")) {
            // Acquired inside the block, so each re-run of the flow binds and releases its own
            // pooled query.
            val query = acquire(
                "SELECT `id`,`category`,`avatar`,`commonName`,`speciesCommonName`,`speciesFullScientificName`," +
                    "`speciesScientificName`,`genus`,`family`,`description`,`images`,`toxic` FROM plant WHERE id = ? LIMIT 1",
                plantId,
            )
            val c = androidx.room.util.query(database, query, false, null)
            try {
                if (!c.moveToFirst()) null else PlantEntity(
                    c.getString(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4), c.getString(5),
                    c.getString(6), c.getString(7), c.getString(8), c.getString(9),
                    Converters.fromJsonList(c.getString(10)) ?: emptyList(), c.getString(11),
                )
            } finally {
                // The cursor closes before the query goes back to the pool, and both run even when
                // mapping throws.
                c.close()
                query.release()
            }
        }

    companion object {
        @JvmStatic
        fun bindPlant(statement: SupportSQLiteStatement, entity: PlantEntity) {
            statement.bindString(1, entity.id)
            statement.bindString(2, entity.category)
            statement.bindString(3, entity.avatar)
            statement.bindString(4, entity.commonName)
            statement.bindString(5, entity.speciesCommonName)
            statement.bindString(6, entity.speciesFullScientificName)
            statement.bindString(7, entity.speciesScientificName)
            statement.bindString(8, entity.genus)
            statement.bindString(9, entity.family)
            statement.bindString(10, entity.description)
            // When toJson gives null, "[]" is bound instead, so the column always holds a JSON
            // list.
            statement.bindString(11, Converters.toJson(entity.images) ?: "[]")
            statement.bindString(12, entity.toxic)
        }
    }
}

