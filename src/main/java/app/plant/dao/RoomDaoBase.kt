package app.plant.dao

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteProgram
import androidx.sqlite.db.SupportSQLiteStatement
import app.plant.entity.DifficultyEntity
import app.plant.entity.HardinessZoneEntity
import app.plant.entity.HibernationEntity
import app.plant.entity.HumidityEntity
import app.plant.entity.LightingEntity
import app.plant.entity.PlantEntity
import app.plant.entity.PotEntity
import app.plant.entity.PruneEntity
import app.plant.entity.RepotEntity
import app.plant.entity.SoilEntity
import app.plant.entity.TemperatureEntity
import app.plant.entity.WaterEntity
import com.elrino.database.PlantDatabase_Impl

/**
 * What the plant database's DAOs share: the database (under the names callers use: database, db,
 * target), queries with bound arguments run off the caller's thread, and the readers and writers
 * of the eleven care tables (one row a plant, language and care kind: description and type).
 */
abstract class RoomDaoBase(@JvmField val database: PlantDatabase_Impl) {

    val db: PlantDatabase_Impl get() = database

    val target: PlantDatabase_Impl get() = database

    /** Binds args (String, Number, Boolean, null) to a pooled query of sql. */
    protected fun acquire(sql: String, vararg args: Any?): RoomSQLiteQuery {
        val query = RoomSQLiteQuery.acquire(sql, args.size)
        bind(query, args)
        return query
    }

    /** The one binder of reads and writes: a Double or Float binds as a double, other numbers as a long. */
    private fun bind(program: SupportSQLiteProgram, args: Array<out Any?>) {
        args.forEachIndexed { i, arg ->
            val index = i + 1
            when (arg) {
                null -> program.bindNull(index)
                is String -> program.bindString(index, arg)
                is Boolean -> program.bindLong(index, if (arg) 1L else 0L)
                is Double -> program.bindDouble(index, arg)
                is Float -> program.bindDouble(index, arg.toDouble())
                is Number -> program.bindLong(index, arg.toLong())
                else -> program.bindString(index, arg.toString())
            }
        }
    }

    /** Runs a read on Room's query executor and maps every row. */
    protected suspend fun <T> queryList(sql: String, vararg args: Any?, map: (Cursor) -> T): List<T> {
        val query = acquire(sql, *args)
        return CoroutinesRoom.execute(database, false, CancellationSignal(), java.util.concurrent.Callable<List<T>> {
            val cursor = androidx.room.util.query(database, query, false, null)
            try {
                val list = ArrayList<T>(cursor.count)
                while (cursor.moveToNext()) list.add(map(cursor))
                list
            } finally {
                cursor.close()
                query.release()
            }
        })
    }

    protected suspend fun <T> queryFirst(sql: String, vararg args: Any?, map: (Cursor) -> T): T? =
        queryList(sql, *args, map = map).firstOrNull()

    /** Runs one write statement in a transaction; gives the changed row count. */
    protected suspend fun update(sql: String, vararg args: Any?): Int = write(sql, args) { it.executeUpdateDelete() }

    /** Runs an insert in a transaction; gives the new row id (-1 when ignored). */
    protected suspend fun insert(sql: String, vararg args: Any?): Long = write(sql, args) { it.executeInsert() }

    /** Binds args to the compiled statement and runs it in a transaction, off the caller's thread. */
    private suspend fun <T> write(sql: String, args: Array<out Any?>, run: (SupportSQLiteStatement) -> T): T =
        CoroutinesRoom.execute(database, true) {
            val statement = database.compileStatement(sql)
            bind(statement, args)
            database.beginTransaction()
            try {
                val result = run(statement)
                database.setTransactionSuccessful()
                result
            } finally {
                database.endTransaction()
                statement.close()
            }
        }

    /** [insert] for the DAOs' companions. */
    internal suspend fun insertRow(sql: String, vararg args: Any?): Long = insert(sql, *args)

    // --- care tables -------------------------------------------------------------------------

    /** The care row of plantId in language from table (one of [CARE_TABLES]), or null. */
    suspend fun getCare(table: String, plantId: String, language: String): PlantEntity? {
        require(table in CARE_TABLES) { "not a care table: $table" }
        return queryFirst(
            "SELECT `id`,`plantId`,`language`,`description`,`type` FROM `$table` WHERE plantId = ? AND language = ? LIMIT 1",
            plantId, language,
        ) { c -> careEntity(table, c.getInt(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4)) }
    }

    /** Every care row of plantId in table, all languages (empty when none is stored). */
    suspend fun getCareRows(table: String, plantId: String): List<PlantEntity> {
        require(table in CARE_TABLES) { "not a care table: $table" }
        return queryList(
            "SELECT `id`,`plantId`,`language`,`description`,`type` FROM `$table` WHERE plantId = ?",
            plantId,
        ) { c -> careEntity(table, c.getInt(0), c.getString(1), c.getString(2), c.getString(3), c.getString(4)) }
    }

    /** Stores one care row; gives its row id. */
    suspend fun insertCare(table: String, plantId: String, language: String, description: String, type: String): Long {
        require(table in CARE_TABLES) { "not a care table: $table" }
        return insert(
            "INSERT OR REPLACE INTO `$table` (`plantId`,`language`,`description`,`type`) VALUES (?,?,?,?)",
            plantId, language, description, type,
        )
    }

    // The other tables' rows of one language are read by the care queries (app.plant.care.*Query, PruneLoader, WaterLoader).
    suspend fun getPot(plantId: String, language: String) = getCare("pot", plantId, language)
    suspend fun getRepot(plantId: String, language: String) = getCare("repot", plantId, language)
    suspend fun getSoil(plantId: String, language: String) = getCare("soil", plantId, language)

    // Every language's rows of a plant (the care-info check of PlantRepository).
    suspend fun getDifficulty(plantId: String) = getCareRows("difficulty", plantId)
    suspend fun getHardinessZone(plantId: String) = getCareRows("hardiness_zone", plantId)
    suspend fun getHibernation(plantId: String) = getCareRows("hibernation", plantId)
    suspend fun getHumidity(plantId: String) = getCareRows("humidity", plantId)
    suspend fun getLighting(plantId: String) = getCareRows("lighting", plantId)
    suspend fun getPot(plantId: String) = getCareRows("pot", plantId)
    suspend fun getPrune(plantId: String) = getCareRows("prune", plantId)
    suspend fun getRepot(plantId: String) = getCareRows("repot", plantId)
    suspend fun getSoil(plantId: String) = getCareRows("soil", plantId)
    suspend fun getTemperature(plantId: String) = getCareRows("temperature", plantId)
    suspend fun getWater(plantId: String) = getCareRows("water", plantId)
    suspend fun getWarter(plantId: String) = getWater(plantId)

    /** Stores care rows, each in the table of its kind; gives their row ids. */
    suspend fun insert(vararg entities: PlantEntity): List<Long> = entities.map { e ->
        val table = when (e) {
            is DifficultyEntity -> "difficulty"
            is HardinessZoneEntity -> "hardiness_zone"
            is HibernationEntity -> "hibernation"
            is HumidityEntity -> "humidity"
            is LightingEntity -> "lighting"
            is PotEntity -> "pot"
            is PruneEntity -> "prune"
            is RepotEntity -> "repot"
            is SoilEntity -> "soil"
            is TemperatureEntity -> "temperature"
            is WaterEntity -> "water"
            else -> return@map -1L
        }
        val row = careEntity(table, 0, "", "", e.description, e.type)
        insertCare(table, careField(e, "plantId"), careField(e, "language"), row.description, row.type)
    }

    // Each gives its row id in a list, the form Room's @Insert of a list returns.
    suspend fun insertDifficulty(e: DifficultyEntity) = listOf(insertCare("difficulty", e.plantId, e.language, e.description, e.type))
    suspend fun insertHardinessZone(e: HardinessZoneEntity) = listOf(insertCare("hardiness_zone", e.plantId, e.language, e.description, e.type))
    suspend fun insertHibernation(e: HibernationEntity) = listOf(insertCare("hibernation", e.plantId, e.language, e.description, e.type))
    suspend fun insertHumidity(e: HumidityEntity) = listOf(insertCare("humidity", e.plantId, e.language, e.description, e.type))
    suspend fun insertLighting(e: LightingEntity) = listOf(insertCare("lighting", e.plantId, e.language, e.description, e.type))
    suspend fun insertPot(e: PotEntity) = listOf(insertCare("pot", e.plantId, e.language, e.description, e.type))
    suspend fun insertPrune(e: PruneEntity) = listOf(insertCare("prune", e.plantId, e.language, e.description, e.type))
    suspend fun insertRepot(e: RepotEntity) = listOf(insertCare("repot", e.plantId, e.language, e.description, e.type))
    suspend fun insertSoil(e: SoilEntity) = listOf(insertCare("soil", e.plantId, e.language, e.description, e.type))
    suspend fun insertTemperature(e: TemperatureEntity) = listOf(insertCare("temperature", e.plantId, e.language, e.description, e.type))
    suspend fun insertWater(e: WaterEntity) = listOf(insertCare("water", e.plantId, e.language, e.description, e.type))

    companion object {
        /** plantId or language of a care row (every care entity has both). */
        @JvmStatic
        fun careField(e: PlantEntity, name: String): String = when (e) {
            is DifficultyEntity -> if (name == "plantId") e.plantId else e.language
            is HardinessZoneEntity -> if (name == "plantId") e.plantId else e.language
            is HibernationEntity -> if (name == "plantId") e.plantId else e.language
            is HumidityEntity -> if (name == "plantId") e.plantId else e.language
            is LightingEntity -> if (name == "plantId") e.plantId else e.language
            is PotEntity -> if (name == "plantId") e.plantId else e.language
            is PruneEntity -> if (name == "plantId") e.plantId else e.language
            is RepotEntity -> if (name == "plantId") e.plantId else e.language
            is SoilEntity -> if (name == "plantId") e.plantId else e.language
            is TemperatureEntity -> if (name == "plantId") e.plantId else e.language
            is WaterEntity -> if (name == "plantId") e.plantId else e.language
            else -> ""
        }

        @JvmField
        val CARE_TABLES: List<String> = listOf(
            "difficulty", "hardiness_zone", "hibernation", "humidity", "lighting",
            "pot", "prune", "repot", "soil", "temperature", "water",
        )

        /** Builds the entity class of table from a care row. */
        @JvmStatic
        fun careEntity(table: String, id: Int, plantId: String, language: String, description: String, type: String): PlantEntity =
            when (table) {
                "difficulty" -> DifficultyEntity(id, plantId, language, description, type)
                "hardiness_zone" -> HardinessZoneEntity(id, plantId, language, description, type)
                "hibernation" -> HibernationEntity(id, plantId, language, description, type)
                "humidity" -> HumidityEntity(id, plantId, language, description, type)
                "lighting" -> LightingEntity(id, plantId, language, description, type)
                "pot" -> PotEntity(id, plantId, language, description, type)
                "prune" -> PruneEntity(id, plantId, language, description, type)
                "repot" -> RepotEntity(id, plantId, language, description, type)
                "soil" -> SoilEntity(id, plantId, language, description, type)
                "temperature" -> TemperatureEntity(id, plantId, language, description, type)
                "water" -> WaterEntity(id, plantId, language, description, type)
                else -> throw IllegalArgumentException("not a care table: $table")
            }
    }
}
