package app.plant.dao

import com.elrino.database.PlantDatabase_Impl

/** DAO that PlantDatabase.getPlantSourceDao() gives: the sources and the garden rows under them. */
class CareDao(database: PlantDatabase_Impl) : GardenDaoBase(database) {
    /** Adds plants to a source. */
    val plantDao = TableInsertAdapter(database, "my_garden")

    /** Removes a source by its id. */
    val statements = DeleteStatement(database, "DELETE FROM plant_sources WHERE sourceId = ?")
}
