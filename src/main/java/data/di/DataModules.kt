package data.di

import app.context.ContextHolder
import app.language5.LanguageViewModel
import app.plant.detail.PlantDetailLoader
import app.reminder.reminderModule
import app.settings4.SettingViewModel
import com.elrino.my_garden.ui.MyPlantViewModel
import config.PlantFormatter
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import plantcare.PlantCareUseCase

/**
 * The data and feature modules. Their first-commit source is app/plant/di/PlantModuleDefinitions.kt
 * (privacy, catalog, detail, core2, detail2, detail3, notification, search2, nutrition, tool2), which stays
 * out of the build until the classes it registers land (PlantDaoProvider, PlantDaoRepository,
 * PlantScheduleRepository, AnalyticsReporter, the appprefs/overview/plantdetail view models,
 * PlantDiagnoseViewModel, ReminderViewModel, PlantSearchViewModel and its use cases, ProfileViewModel). Until then this list holds its definitions whose classes are in the build, under the
 * types their consumers ask for, and the reminder module (which binds ReminderScheduler as
 * PlantReminderUseCase in place of notificationModule's unbound ReminderScheduler single).
 */
private val gardenDataModule: Module = module {
    // privacyModule: the Context-built preferences My Garden reads.
    single { app.storage.prefs.AppPreferences(get()) }
    // catalogModule/detailModule's repository singles (PlantListRepository, GardenRepository,
    // PlantDaoRepository, PlantDiagnoseStore, PlantScheduleRepository) are registered by LambdaDispatcher
    // kind 17 (coreModules), PlantImageLoader by KoinDefinition 4 (appModules).
    single { PlantFormatter() }
    viewModel { MyPlantViewModel(get(), get(), get(), get(), get(), get()) }
    // notificationModule: the detail loader is the plant-care use case PlantDetailViewModel takes.
    single { PlantDetailLoader(get(), get(), get(), get(), get()) } bind PlantCareUseCase::class
    single { ContextHolder(get()) }
    // nutritionModule.
    viewModel { SettingViewModel(get()) }
    // tool2Module: the settings language screen's view model.
    viewModel { LanguageViewModel(get()) }
    // tool2Module: the profile's view model over the same settings store.
    viewModel { app.profile.ProfileViewModel(get()) }
    // detail2Module/detail3Module: the plant result's view models over the detail state holder (the care
    // result, the diagnose result, the detail screen's state; that one reads core2Module's preferences,
    // KoinDefinition 11's app.prefs2.AppPreferences).
    viewModel { app.plant.ui2.PlantDetailViewModel(get(), get()) }
    viewModel { app.diagnose.PlantDiagnoseViewModel(get(), get()) }
    viewModel { app.plantdetail.PlantDetailViewModel(get(), get(), get()) }
}

val dataModules: List<Module> = listOf(
    gardenDataModule,
    reminderModule,
)
