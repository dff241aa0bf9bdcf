package ui.di

import app.main2.PlantDetailViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The UI-side modules, loaded last by StartupInitializer. Their first-commit source is app/main2/KoinModules.kt
 * (cases 3 to 11 install common, storage, network, service setup, repositories, the app coroutine scope,
 * factories, the UiManager and billing into the module they are given). That file stays out of the build
 * until the classes it registers land (CommonModuleSetup and the other setups, PlantRepositoryImpl,
 * GardenRepositoryImpl, WifiChecker, DownloadModelRepository/ViewModel, HcPreferenceRepository,
 * SetupParamsRepository, MaintenanceRepository, UiManager, IabBillingClient, CheckBillingRepository,
 * PrefsManager). Until then this list holds its definitions whose classes are in the build, and the view
 * models the main screens look up (home premium state, reminder list, detail).
 */
val uiModules: List<Module> = listOf(
    module {
        // Case 8: the app scope, asked for with the "coroutine_app" qualifier.
        single(named("coroutine_app")) { CoroutineScope(SupervisorJob() + Dispatchers.IO) }
        // Case 9: PlantDetailViewModel's six arguments resolved from the graph (MainActivity's view model).
        factoryOf(::PlantDetailViewModel)
        // The view models HomeScreen, ReminderListScreen and DetailScreen resolve (AdEventLogger).
        viewModel { q9.u() }
        viewModel { oa.h_2(get<reminderrepo.ReminderRepository>(), get<catalog.PlantCatalogUseCase>()) }
        viewModel { ya.f_2() }
    },
)
