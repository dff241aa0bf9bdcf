package app.di

import app.analytics.FirebaseEventTracker
import app.image.PlantImageLoader
import app.language3.LanguagePreferences
import app.plant.care.PlantDataRepository
import app.plant.upload.PlantUploadManager
import app.prefs.AppPreferences
import app.settings2.LanguagePrefs
import app.settings2.RemoteConfigStore
import app.startup2.StartupManager
import app.support.AppSupport
import app.time.TimeZoneState
import org.koin.core.module.Module
import org.koin.dsl.module
import plant.garden.data.GardenDataSource

/**
 * The app's own definitions, loaded first by StartupInitializer. Each body is a case of KoinDefinition
 * (cases 0 to 3, 5, 6, 16, 17 are not definitions; the DAO cases are in plantDatabaseModule).
 */
val appModules: List<Module> = listOf(
    module {
        single { KoinDefinition(4).invoke(this, it) as PlantImageLoader }
        single { KoinDefinition(7).invoke(this, it) as RemoteConfigStore }
        single { KoinDefinition(8).invoke(this, it) as PlantUploadManager }
        single { KoinDefinition(10).invoke(this, it) as LanguagePrefs }
        single { KoinDefinition(11).invoke(this, it) as AppPreferences }
        single { KoinDefinition(12).invoke(this, it) as LanguagePreferences }
        single { KoinDefinition(13).invoke(this, it) as StartupManager }
        factory { KoinDefinition(14).invoke(this, it) as FirebaseEventTracker }
        single { KoinDefinition(15).invoke(this, it) as AppSupport }
        single { KoinDefinition(21).invoke(this, it) as TimeZoneState }
        single { KoinDefinition(22).invoke(this, it) as GardenDataSource }
        // The default case: the repository over the "local" and "remote" plant data sources.
        single { KoinDefinition(-1).invoke(this, it) as PlantDataRepository }
    },
)
