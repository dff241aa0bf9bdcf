package app.plant.dao

import app.plant.model.PlantCategoryEntity
import com.elrino.database.PlantDatabase_Impl

/** DAO of table plant_category (PlantDatabase.getPlantCategoryDao()) and of the care tables. */
class CharacteristicDao(database: PlantDatabase_Impl) : RoomDaoBase(database) {

    // Inserts of the characteristic care tables.
    val temperatureDao = TableInsertAdapter(database, "temperature")
    val lightingDao = TableInsertAdapter(database, "lighting")
    val humidityDao = TableInsertAdapter(database, "humidity")
    val difficultyDao = TableInsertAdapter(database, "difficulty")
    val hibernationDao = TableInsertAdapter(database, "hibernation")
    val hardinessDao = TableInsertAdapter(database, "hardiness_zone")

    /** Files a plant under a category; gives the row id. */
    suspend fun insert(entity: PlantCategoryEntity): Long =
        insert(
            "INSERT INTO `plant_category` (`plantId`,`category`,`createdDate`) VALUES (?,?,?)",
            entity.plantId, entity.category, entity.createdDate,
        )

    suspend fun countByCategory(category: String): Int =
        queryFirst("SELECT COUNT(*) FROM plant_category WHERE category = ?", category) { it.getInt(0) } ?: 0
}
