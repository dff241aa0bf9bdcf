/*
 * Builds the UPDATE that PlantDao.writeAdapter runs: it binds the new values of all twelve
 * columns, then the entity's id for the WHERE clause.
 */
package app.plant.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.sqlite.db.SupportSQLiteStatement
import app.garden.PlantEntity
import com.elrino.database.PlantDatabase_Impl

/** Update statement of table plant: every column of the row whose id is the entity's. */
class PlantWriteAdapter(database: PlantDatabase_Impl) : EntityDeletionOrUpdateAdapter<PlantEntity>(database) {
    override fun createQuery(): String =
        "UPDATE OR ABORT `plant` SET `id` = ?,`category` = ?,`avatar` = ?,`commonName` = ?,`speciesCommonName` = ?," +
            "`speciesFullScientificName` = ?,`speciesScientificName` = ?,`genus` = ?,`family` = ?,`description` = ?," +
            "`images` = ?,`toxic` = ? WHERE `id` = ?"

    public override fun bind(statement: SupportSQLiteStatement, entity: PlantEntity) {
        PlantDao.bindPlant(statement, entity)
        // Index 13 binds the same id as index 1, so the matched row keeps its id.
        statement.bindString(13, entity.id)
    }
}
