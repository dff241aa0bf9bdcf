/*
 * Inserts the user's plants and their notes through RoomDaoBase.insert, each in its own write
 * transaction, and returns the new row id.
 */
package app.plant.dao

import app.garden.entity.UserPlantEntity
import app.garden.entity.UserPlantNoteEntity
import com.elrino.database.PlantDatabase
import com.elrino.database.PlantDatabase_Impl
import converters.Converters

/** DAO of the user's own plants (tables user_plant and user_plant_note). */
class UserPlantDao(database: PlantDatabase_Impl) : RoomDaoBase(database) {

    /**
     * The String first argument selects the base insert(sql, vararg); the four values bind at
     * indexes 1 to 4 by their runtime type.
     */
    suspend fun insert(entity: UserPlantEntity): Long =
        insert(
            "INSERT INTO `user_plant` (`name`,`category`,`imagePath`,`status`) VALUES (?,?,?,?)",
            entity.name, entity.category, entity.imagePath, entity.status,
        )

    /**
     * The images are stored as JSON text, and "[]" is used when toJson gives null.
     */
    suspend fun insert(entity: UserPlantNoteEntity): Long =
        insert(
            "INSERT INTO `user_plant_note` (`userPlantId`,`language`,`note`,`images`) VALUES (?,?,?,?)",
            entity.userPlantId, entity.language, entity.note, Converters.toJson(entity.images) ?: "[]",
        )
}

/** The user plant DAO of this database. */
fun PlantDatabase.getUserPlantDao(): UserPlantDao = UserPlantDao(this as PlantDatabase_Impl)
