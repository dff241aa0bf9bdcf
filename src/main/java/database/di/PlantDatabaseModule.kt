package database.di

import app.di.KoinDefinition
import app.plant.dao.BaseRoomTransaction
import app.plant.dao.CareDao
import app.plant.dao.CareEventDao
import app.plant.dao.CareInstructionDao
import app.plant.dao.CharacteristicDao
import app.plant.dao.DeleteStatementTransaction
import app.plant.dao.DispatchHandler
import app.plant.dao.ReminderDao
import app.settings.DefinitionLambda
import com.elrino.database.PlantDatabase
import dbsetup.ResInt
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The plant database and its DAOs. StartupInitializer loads it in one batch with the DatabaseConfig it
 * reads. The database is the Koin definition of app/settings/DefinitionLambda.kt kind 2: Room's "plant_db"
 * file on the application context, with the setup's migrations (none: the schema is at its first version)
 * and its seed callback (SeedCallback over a QuoteResourceLoader on the "coroutine_app" scope; nothing to
 * seed: the first commit gives no seed data). Its schema is app.db.DatabaseCallback (PlantDatabase_Impl's
 * open-helper delegate). The DAOs are KoinDefinition cases 18 to 20 and 23 to 27 (their module body is not
 * in the first commit).
 */
val plantDatabaseModule: Module = module {
    single { DefinitionLambda(ResInt(emptyList()) {}, 2).invoke(this, it) as PlantDatabase }
    single { KoinDefinition(18).invoke(this, it) as DeleteStatementTransaction }
    single { KoinDefinition(19).invoke(this, it) as ReminderDao }
    single { KoinDefinition(20).invoke(this, it) as DispatchHandler }
    single { KoinDefinition(23).invoke(this, it) as CareEventDao }
    single { KoinDefinition(24).invoke(this, it) as CareInstructionDao }
    single { KoinDefinition(25).invoke(this, it) as CharacteristicDao }
    single { KoinDefinition(26).invoke(this, it) as CareDao }
    single { KoinDefinition(27).invoke(this, it) as BaseRoomTransaction }
}
