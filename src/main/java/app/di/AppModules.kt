package app.di

import app.ads.LambdaDispatcher
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import plant.garden.data.CareRemoteSource
import plant.garden.data.GardenDataSource
import tracking.PlantImageLoader

/**
 * The app's own definitions, loaded first by StartupInitializer: the first-commit module bodies
 * LambdaDispatcher kinds 9 to 11 (they register KoinDefinition cases 8 to 15), and the KoinDefinition
 * cases whose module body is not in the first commit, each as a definition running that case.
 *
 * LambdaDispatcher kind 8 (KoinDefinition 7: a RemoteConfigStore bound as ModuleDefinitionF) is not
 * loaded: kind 9 registers ModuleDefinitionF again (KoinDefinition 9, the same RemoteConfigStore), and
 * ModuleDefinitionF is the type the code resolves (ChatBotProvider kind 3), so kind 9's is the one kept.
 */
val appModules: List<Module> = listOf(
    // PlantUploadManager as ModuleDefinitionI (8), RemoteConfigStore as ModuleDefinitionF (9), LanguagePrefs (10).
    module { LambdaDispatcher(9).invoke(this) },
    // app.prefs2.AppPreferences (11), LanguagePreferences (12).
    module { LambdaDispatcher(10).invoke(this) },
    // ModuleDefinitionC (13), FirebaseEventTracker as ModuleDefinitionA (14), AppSupport (15).
    module { LambdaDispatcher(11).invoke(this) },
    module {
        single { KoinDefinition(4).invoke(this, it) as PlantImageLoader }
        // The repositories take the garden data source as their CareRemoteSource.
        single { KoinDefinition(22).invoke(this, it) as GardenDataSource } bind CareRemoteSource::class
    },
)
