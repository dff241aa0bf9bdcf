package database.di

import androidx.room.Room
import com.elrino.database.PlantDatabase
import database.DatabaseConfig
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The plant database and its DAOs. StartupInitializer loads it in one batch with the DatabaseConfig it
 * reads. The database is Room's "plant_db" file (app/settings/DefinitionLambda.kt case 2) on the application
 * context; its schema is app.db.DatabaseCallback (PlantDatabase_Impl's open-helper delegate). Case 2's seed
 * callback (SeedCallback over a QuoteResourceLoader) is not added: SeedCallback expects a DispatchingCallback,
 * which is out of the build, and QuoteResourceLoader is missing. The DAO bodies are KoinDefinition cases 18
 * to 20 and 23 to 27, written here as that file writes them.
 */
val plantDatabaseModule: Module = module {
    single {
        val config: DatabaseConfig = get()
        Room.databaseBuilder(androidContext().applicationContext, PlantDatabase::class.java, config.options.name ?: "plant_db")
            .build()
    }
    single { get<PlantDatabase>().getPlantCareDao() }
    single { get<PlantDatabase>().getScheduleDao() }
    single { get<PlantDatabase>().getReminderDao() }
    single { get<PlantDatabase>().getPlantDao() }
    single { get<PlantDatabase>().getMyGardenDao() }
    single { get<PlantDatabase>().getPlantCategoryDao() }
    single { get<PlantDatabase>().getPlantSourceDao() }
    single { get<PlantDatabase>().getDiagnoseDao() }
}
