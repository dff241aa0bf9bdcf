package data.di

import app.ads.LambdaDispatcher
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
import app.reminder.reminderModule
import app.setup.SetupLambda
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * The data and feature modules: the first-commit modules of app/plant/di/PlantModuleDefinitions.kt, then
 * the compiled module bodies that register some of their definitions again (LambdaDispatcher kind 17:
 * catalogModule's and detailModule's repositories with the data sources and scope they use; SetupLambda
 * kind 6: core2Module's preferences and analytics reporter, kind 7: detail2/detail3Module's result view
 * models), and the reminder workers' module.
 *
 * Where the two forms register one type, the compiled form's is kept (loaded after, it replaces the
 * other): it also binds the types the code resolves (GardenDataSource2, PlantCareRepository,
 * DiagnoseRepository, PlantDiagnoseRepository, the schedule repositories, PlantSearchUseCase). The same
 * holds for detail3Module's and nutritionModule's ReminderViewModel (nutritionModule's is kept),
 * search2Module's main PlantDetailViewModel (KoinModules kind 9's factory in uiModules is kept) and
 * app.prefs2.AppPreferences (SetupLambda 6's PlantModuleDefinitions kind 9 is kept over KoinDefinition 11
 * and core2Module's; all three build it from the Context).
 */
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
    module { LambdaDispatcher(17).invoke(this) },
    module { SetupLambda(6).invoke(this) },
    module { SetupLambda(7).invoke(this) },
    reminderModule,
)
