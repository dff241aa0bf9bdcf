package app.plant.dao

import com.elrino.database.PlantDatabase_Impl

/** DAO that PlantDatabase.getMyGardenDao() gives: My Garden rows and the care tables. */
class CareInstructionDao(database: PlantDatabase_Impl) : GardenDaoBase(database)
