package core.di

import app.home.HomeViewModel
import app.plant.detail2.PlantDetailStateHolder
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import app.garden.holder.ApiService
import app.garden.holder.LazyHolder
import app.plant.care.PlantCategoryRepository
import app.plant.care.PlantDataRepository
import app.plant.care.PlantRepository
import app.plants2.GardenViewModel
import plant.garden.data.CareDataRepository
import plant.garden.data.CareDataSource
import settings.PlantFavoritesStore

/**
 * The core definitions: holders, the shared scope and the home tab's view model. The first-commit
 * bodies are the cases of ModuleDefinition (app/di2/ModuleDefinition.kt), which stays out of the build
 * until its other cases' classes land (typography factories, native-ad session, coroutine internals,
 * PlantCategoryRepository, PlantRepository, LazyHolder, PlantScheduleRepository2, GardenViewModel).
 * Until then this list holds the cases whose classes are in the build, written as ModuleDefinition does.
 */
val coreModules: List<Module> = listOf(
    module {
        // Case 7.
        single { PlantDetailStateHolder() }
        // Case 18: a Job on the default dispatcher with the error handler on top.
        single { CoroutineScope(Job() + Dispatchers.Default + CoroutineExceptionHandler { _, _ -> }) }
        // Case 21.
        single { PlantFavoritesStore() }
        // Case 19: the home view model over the HomeRepository resolved in this scope.
        viewModel { HomeViewModel(get()) }
        // Cases 0 to 2: the category sources, local (stored pages) and remote (the plant API through
        // LazyHolder), under the qualifiers KoinDefinition's repository case asks for them by.
        single<CareDataSource>(named("local")) { PlantCategoryRepository(get()) }
        single<CareDataSource>(named("remote")) { PlantRepository(get(), get()) }
        single<ApiService> { LazyHolder() }
        // KoinDefinition's default case: the paging repository, local source first.
        single { PlantDataRepository(get(named("local")), get(named("remote"))) } bind CareDataRepository::class
        // Case 20: the categories screen's view model (paging repository and saved state).
        viewModel { GardenViewModel(get(), get()) }
    },
)
