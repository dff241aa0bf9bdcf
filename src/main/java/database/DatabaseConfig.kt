package database

import database.plant.PlantDatabaseOptions

/**
 * What the plant database is built from: its schemas and its options. StartupInitializer registers
 * one in the same module batch as plantDatabaseModule, which reads it.
 */
class DatabaseConfig(val schemas: List<Any>, val options: PlantDatabaseOptions)
