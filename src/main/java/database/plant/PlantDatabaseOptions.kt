package database.plant

/**
 * Options of the plant database: its schema version and its file name (null: the default name).
 */
data class PlantDatabaseOptions(val version: Int, val name: String?)
