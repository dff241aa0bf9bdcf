package database.plant

/** The plant schema, listed in DatabaseConfig.schemas. */
object PlantSchema {
    /** The Room database file it is kept in. */
    const val DATABASE_NAME = "plant_database"
}
