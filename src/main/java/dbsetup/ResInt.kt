package dbsetup

import androidx.room.migration.Migration

/**
 * The plant database's setup, captured by its Koin definition (DefinitionLambda kind 2): the migrations the
 * builder takes (none while the schema is at its first version) and the seed step SeedCallback runs once the
 * database file has been created.
 */
class ResInt(val migrations: List<Migration>, val seedData: suspend () -> Unit)
