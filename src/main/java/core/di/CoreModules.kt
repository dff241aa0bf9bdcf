package core.di

import app.di2.ModuleDefinition
import app.home.HomeViewModel
import app.plants2.GardenViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import settings.PlantFavoritesStore

/**
 * The core definitions: the ModuleDefinition cases whose module body is not in the first commit, each as
 * a definition running that case. Case 7 (PlantDetailStateHolder) is registered by SetupLambda kind 6, the
 * category sources (cases 0 to 3) by LambdaDispatcher kind 17 (both in dataModules). Case 18 (a second
 * CoroutineScope) is not registered: kind 17 registers the CoroutineScope the repositories resolve
 * (KoinDefinition 28), in the same module as they are.
 */
val coreModules: List<Module> = listOf(
    module {
        single { ModuleDefinition(21).invoke(this, it) as PlantFavoritesStore }
        viewModel { ModuleDefinition(19).invoke(this, it) as HomeViewModel }
        viewModel { ModuleDefinition(20).invoke(this, it) as GardenViewModel }
    },
)
