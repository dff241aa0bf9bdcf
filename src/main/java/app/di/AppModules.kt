package app.di

import app.language3.LanguagePreferences
import app.settings2.LanguagePrefs
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import plant.garden.data.CareRemoteSource
import plant.garden.data.GardenDataSource

/**
 * The app's own definitions, loaded first by StartupInitializer. The first-commit bodies are the cases of
 * KoinDefinition (app/di/KoinDefinition.java); that file stays out of the build until the classes its
 * other cases build land (PlantImageLoader, RemoteConfigStore, PlantUploadManager, StartupManager,
 * FirebaseEventTracker, AppSupport, TimeZoneState, PlantDataRepository, the serializer cases). Until then
 * this list holds the cases whose classes are in the build, written as KoinDefinition writes them.
 */
val appModules: List<Module> = listOf(
    module {
        // Case 12: the language preferences over the Context.
        single { LanguagePreferences(get()) }
        // Case 10: LanguagePrefs over the LanguagePreferences resolved in this scope.
        single { LanguagePrefs(get()) }
        // Case 11: the app preferences over androidContext (the Context-built class MainActivity and
        // HomeRepository read), and the home repository over them.
        single { app.prefs2.AppPreferences(androidContext()) }
        // Case 22: the garden data source reads the database resolved in this scope; the repositories
        // take it as their CareRemoteSource.
        single { GardenDataSource(get()) } bind CareRemoteSource::class
        // Case 8: the plant upload services (the identify API) the identifiers resolve.
        single<app.plant.upload.ModuleDefinitionI> { app.plant.upload.PlantUploadManager() }
    },
)
