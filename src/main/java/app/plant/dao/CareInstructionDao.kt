package app.plant.dao

import com.elrino.database.PlantDatabase_Impl

/** DAO that PlantDatabase.getMyGardenDao() gives: My Garden rows and the care tables. */
class CareInstructionDao(database: PlantDatabase_Impl) : GardenDaoBase(database) {
    // Inserts of the care instruction tables.
    val waterDao = TableInsertAdapter(database, "water")
    val potDao = TableInsertAdapter(database, "pot")
    val pruneDao = TableInsertAdapter(database, "prune")
    val repotDao = TableInsertAdapter(database, "repot")
    val soilDao = TableInsertAdapter(database, "soil")
}
