package app.plant.dao

import com.elrino.database.PlantDatabase_Impl

/** DAO that PlantDatabase.getPlantSourceDao() gives: the sources and the garden rows under them. */
class CareDao(database: PlantDatabase_Impl) : GardenDaoBase(database)
