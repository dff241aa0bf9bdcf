package data.di

import app.plant.di.catalogModule
import app.plant.di.core2Module
import app.plant.di.detail2Module
import app.plant.di.detail3Module
import app.plant.di.detailModule
import app.plant.di.notificationModule
import app.plant.di.nutritionModule
import app.plant.di.privacyModule
import app.plant.di.search2Module
import app.plant.di.tool2Module
import org.koin.core.module.Module

/** The data and feature modules of app/plant/di/PlantModuleDefinitions.kt, in the order they are written. */
val dataModules: List<Module> = listOf(
    privacyModule,
    catalogModule,
    detailModule,
    core2Module,
    detail2Module,
    detail3Module,
    notificationModule,
    search2Module,
    nutritionModule,
    tool2Module,
)
