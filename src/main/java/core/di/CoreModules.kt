package core.di

import app.ads.LambdaDispatcher
import app.di2.ModuleDefinition
import app.home.HomeViewModel
import app.plant.detail2.PlantDetailStateHolder
import app.plants2.GardenViewModel
import kotlinx.coroutines.CoroutineScope
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import settings.PlantFavoritesStore

/**
 * The core definitions: the first-commit module body LambdaDispatcher kind 17 (the plant repositories:
 * PlantModuleDefinitions 4 to 8, KoinDefinition 28 and 29, ModuleDefinition 0 to 3), and the
 * ModuleDefinition cases whose module body is not in the first commit, each as a definition running
 * that case.
 *
 * Kind 17 registers a CoroutineScope (KoinDefinition 28: the default dispatcher) and ModuleDefinition 18
 * another (a Job on the default dispatcher with the error handler on top). The repositories resolve
 * CoroutineScope; ModuleDefinition 18's is the one kept (loaded after kind 17's, it replaces it), so a
 * failed launch in their scope goes to the handler.
 */
val coreModules: List<Module> = listOf(
    module { LambdaDispatcher(17).invoke(this) },
    module {
        single { ModuleDefinition(7).invoke(this, it) as PlantDetailStateHolder }
        single { ModuleDefinition(18).invoke(this, it) as CoroutineScope }
        single { ModuleDefinition(21).invoke(this, it) as PlantFavoritesStore }
        viewModel { ModuleDefinition(19).invoke(this, it) as HomeViewModel }
        viewModel { ModuleDefinition(20).invoke(this, it) as GardenViewModel }
    },
)
