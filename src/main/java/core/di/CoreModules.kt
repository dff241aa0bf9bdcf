package core.di

import app.di2.ModuleDefinition
import app.garden.holder.LazyHolder
import app.home.HomeViewModel
import app.plant.care.PlantCategoryRepository
import app.plant.care.PlantRepository
import app.plant.care.PlantScheduleRepository2
import app.plant.detail2.PlantDetailStateHolder
import app.plants2.GardenViewModel
import kotlinx.coroutines.CoroutineScope
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import settings.PlantFavoritesStore

/**
 * The core definitions: repositories, holders and the view models of the main tabs. Each body is a
 * case of ModuleDefinition (the other cases fold coroutine contexts or build typography).
 */
val coreModules: List<Module> = listOf(
    module {
        single { ModuleDefinition(0).invoke(this, it) as PlantCategoryRepository }
        single { ModuleDefinition(1).invoke(this, it) as PlantRepository }
        single { ModuleDefinition(2).invoke(this, it) as LazyHolder }
        single { ModuleDefinition(3).invoke(this, it) as PlantScheduleRepository2 }
        single { ModuleDefinition(7).invoke(this, it) as PlantDetailStateHolder }
        single { ModuleDefinition(18).invoke(this, it) as CoroutineScope }
        single { ModuleDefinition(21).invoke(this, it) as PlantFavoritesStore }
        viewModel { ModuleDefinition(19).invoke(this, it) as HomeViewModel }
        viewModel { ModuleDefinition(20).invoke(this, it) as GardenViewModel }
    },
)
