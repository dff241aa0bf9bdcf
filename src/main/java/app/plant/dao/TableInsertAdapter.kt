/*
 * TableInsertAdapter takes its SQL from the table name and its values from the entity's class. It
 * flattens each entity's fields into a list in column order and binds that list by position. The
 * caller must pair each table with its entity class, since nothing here ties the two together.
 * DeleteStatement runs one fixed SQL string given at construction.
 */
package app.plant.dao

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import app.diagnose.model.DiagnoseDiseaseEntity
import app.garden.GardenEntity
import app.garden.PlantSourceEntity
import app.plant.entity.PlantEntity
import app.plant.model.PlantCategoryEntity

/**
 * The insert adapter of one table of the plant database, which the DAOs' transaction bodies
 * (app.task.DispatchCallable) write through: plant_sources, plant_category, my_garden,
 * diagnose_disease or one of the care tables (RoomDaoBase.CARE_TABLES).
 */
class TableInsertAdapter(database: RoomDatabase, private val table: String) : adapter.PlantDao(database) {
    /**
     * An unknown table throws only when this method is called. Care tables and plant_sources
     * replace on conflict; the other tables use plain INSERT, so a conflict there aborts the
     * insert.
     */
    override fun createQuery(): String = when (table) {
        "plant_sources" -> "INSERT OR REPLACE INTO `plant_sources` (`sourceId`,`sourceName`,`description`) VALUES (?,?,?)"
        "plant_category" -> "INSERT INTO `plant_category` (`plantId`,`category`,`createdDate`) VALUES (?,?,?)"
        "my_garden" -> "INSERT INTO `my_garden` (`plantId`,`sourceId`,`notes`,`addedDate`) VALUES (?,?,?,?)"
        "diagnose_disease" -> "INSERT INTO `diagnose_disease` (`plantId`,`commonNameDiagnose`,`scienceName`,`language`," +
            "`signal`,`diseaseReason`,`cure`) VALUES (?,?,?,?,?,?,?)"
        in RoomDaoBase.CARE_TABLES ->
            "INSERT OR REPLACE INTO `$table` (`plantId`,`language`,`description`,`type`) VALUES (?,?,?,?)"
        else -> throw IllegalArgumentException("no insert into $table")
    }

    override fun bind(statement: SupportSQLiteStatement, entity: Any) {
        // Each list follows its table's column order. For example, a GardenEntity binds plantId at
        // 1, sourceId at 2, notes at 3 and addedDate at 4.
        val values: List<Any?> = when (entity) {
            is PlantSourceEntity -> listOf(entity.sourceId, entity.sourceName, entity.description)
            is PlantCategoryEntity -> listOf(entity.plantId, entity.category, entity.createdDate)
            is GardenEntity -> listOf(entity.plantId, entity.sourceId, entity.notes, entity.addedDate)
            is DiagnoseDiseaseEntity -> listOf(
                entity.plantId, entity.diagnoseName.commonNameDiagnose, entity.diagnoseName.scienceName,
                entity.language, entity.signal, entity.diseaseReason, entity.cure,
            )
            is PlantEntity -> listOf(
                RoomDaoBase.careField(entity, "plantId"), RoomDaoBase.careField(entity, "language"),
                entity.description, entity.type,
            )
            else -> throw IllegalArgumentException("cannot insert ${entity::class.java.name}")
        }
        values.forEachIndexed { i, value ->
            when (value) {
                // Only null and Long keep their own type. Every other value is bound as text
                // through toString, so an Int 5 is stored as "5".
                null -> statement.bindNull(i + 1)
                is Long -> statement.bindLong(i + 1, value)
                else -> statement.bindString(i + 1, value.toString())
            }
        }
    }
}

/** The shared delete of one statement; the caller binds its one argument. */
class DeleteStatement(database: RoomDatabase, private val sql: String) : adapter.PlantDaoStatements(database) {
    /**
     * The SQL is used as given; it has one placeholder, which the caller binds.
     */
    override fun createQuery(): String = sql
}
