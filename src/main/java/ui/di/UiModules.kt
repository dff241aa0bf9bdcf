package ui.di

import app.main2.KoinModules
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The UI-side modules, loaded last by StartupInitializer: the first-commit module bodies of
 * app/main2/KoinModules.kt (kinds 3 to 11: common, storage, network and service setup, the repositories,
 * the "coroutine_app" scope and AppInitializer, the factories with MainActivity's PlantDetailViewModel,
 * the UiManager and billing), and the view models HomeScreen and DetailScreen resolve (AdEventLogger). The reminder list's view model
 * is PlantModuleDefinitions' (dataModules).
 */
val uiModules: List<Module> = listOf(
    module { (3..11).forEach { KoinModules(it).invoke(this) } },
    module {
        viewModel { q9.u() }
        viewModel { ya.f_2() }
    },
)
