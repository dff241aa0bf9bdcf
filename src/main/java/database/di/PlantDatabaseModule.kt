package database.di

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
 * open-helper delegate). The DAO bodies are KoinDefinition cases 18 to 20 and 23 to 27, written here as
 * that file writes them.
 */
val plantDatabaseModule: Module = module {
    single { DefinitionLambda(ResInt(emptyList()) {}, 2).invoke(this, it) as PlantDatabase }
    single { get<PlantDatabase>().getPlantCareDao() }
    single { get<PlantDatabase>().getScheduleDao() }
    single { get<PlantDatabase>().getReminderDao() }
    single { get<PlantDatabase>().getPlantDao() }
    single { get<PlantDatabase>().getMyGardenDao() }
    single { get<PlantDatabase>().getPlantCategoryDao() }
    single { get<PlantDatabase>().getPlantSourceDao() }
    single { get<PlantDatabase>().getDiagnoseDao() }
}
