/*
 * Builds the app's object graph for Koin. Each module block registers factories that Koin runs
 * when a type is requested, and get() fetches each constructor argument by its declared type. A
 * single definition yields one shared instance per Koin container, while a viewModel definition
 * builds a new instance for each ViewModel owner. Classes that share a simple name but live in
 * different packages, such as the three AppPreferences and the three PlantDetailViewModel classes,
 * are separate keys and never replace one another. A get() call can be satisfied by any loaded
 * module, not only the one it appears in.
 */
package app.plant.di

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import com.elrino.database.PlantDatabase
import com.elrino.my_garden.ui.MyPlantViewModel
import kotlinx.coroutines.CoroutineScope
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module
import plant.garden.data.CareRemoteSource
import data.GardenDataSource
import data.PlantInfoSource
import data.DiagnoseSource
import data.PlantCareSource
import data.ReminderSource
import app.plant.care.PlantDaoRepository
import app.plant.care.PlantDiagnoseStore
import app.plant.care.PlantListRepository
import repository.GardenRepository
import app.plant.care.PlantScheduleRepository
import app.time.PlantDaoProvider
import app.plant.dao.BaseRoomTransaction
import app.plant.dao.CareEventDao
import app.plant.dao.ReminderDao
import app.plant.detail2.PlantDetailStateHolder
import app.plant.detail.PlantDetailLoader
import app.reminder2.ReminderViewModel
import app.diagnose.PlantDiagnoseViewModel
import app.settings4.SettingViewModel
import app.language5.LanguageViewModel
import app.profile.ProfileViewModel
import app.context.ContextHolder
import app.reminder.scheduler.ReminderScheduler
import app.settings2.LanguagePrefs
import settings.PlantFavoritesStore
import search.PlantSearchViewModel
import onboarding.OnboardingRepository
import features.FeatureRepository
import formatting.PlantFormatter
import sorting.PlantSortPolicy
import catalog.PlantCatalogUseCase
import imaging.PlantImageLoader
import reminder.PlantReminderUseCase
import care.PlantCareUseCase
import lookup.PlantSearchUseCase
import analytics.AnalyticsReporter

/**
 * Two preference layers are set up here. The storage variant is built from the Context, and the
 * prefs variant wraps it. If code asks for prefs.AppPreferences first, the storage instance is
 * still created through the nested get().
 */
internal val privacyModule: Module = module {
	single {
		val context: Context = get()
		storage.AppPreferences(context)
	}
	single {
		val preferences: storage.AppPreferences = get()
		prefs.AppPreferences(preferences)
	}
}

internal val catalogModule: Module = module {
	viewModel {
		val api: CareRemoteSource = get()
		val database: GardenDataSource = get()
		val preferences: storage.AppPreferences = get()
		val imageLoader: PlantImageLoader = get()
		// A SavedStateHandle belongs to one ViewModel instance. This is why it is only requested
		// inside viewModel definitions and never inside single ones.
		val savedStateHandle: SavedStateHandle = get()
		val formatter: PlantFormatter = get()
		MyPlantViewModel(api, database, preferences, imageLoader, savedStateHandle, formatter)
	}
	single {
		// The database is resolved but not passed to the provider
		val db: PlantDatabase = get()
		PlantDaoProvider()
	}
	single {
		val dao: PlantDatabase = get()
		val api: CareRemoteSource = get()
		val scope: CoroutineScope = get()
		// PlantListRepository and GardenRepository ask for the same three dependency types in the
		// same order. They differ only in the class that is built.
		PlantListRepository(dao, api, scope)
	}
	single {
		val dao: PlantDatabase = get()
		val api: CareRemoteSource = get()
		val scope: CoroutineScope = get()
		GardenRepository(dao, api, scope)
	}
	single {
		val roomTransaction: BaseRoomTransaction = get()
		val eventDao: CareEventDao = get()
		PlantDaoRepository(roomTransaction, eventDao)
	}

}

internal val detailModule: Module = module {
	single {
		val dao: PlantDatabase = get()
		val api: CareRemoteSource = get()
		val scope: CoroutineScope = get()
		val diagnoseSource: DiagnoseSource = get()
		PlantDiagnoseStore(dao, api, scope, diagnoseSource)
	}
	single {
		val reminderDao: ReminderDao = get()
		PlantScheduleRepository(reminderDao)
	}

}

/**
 * appprefs.AppPreferences is a third, separate preferences type. AnalyticsReporter and
 * plantdetail.PlantDetailViewModel in detail3Module receive this one, not the storage or prefs
 * variant.
 */
internal val core2Module: Module = module {
	single {
		val context: Context = get()
		appprefs.AppPreferences(context)
	}
	single {
		val preferences: appprefs.AppPreferences = get()
		AnalyticsReporter(preferences)
	}

}

internal val detail2Module: Module = module {
	viewModel {
		val holder: PlantDetailStateHolder = get()
		val savedStateHandle: SavedStateHandle = get()
		overview.PlantDetailViewModel(holder, savedStateHandle)
	}
	viewModel {
		val holder: PlantDetailStateHolder = get()
		val savedStateHandle: SavedStateHandle = get()
		PlantDiagnoseViewModel(holder, savedStateHandle)
	}

}

internal val detail3Module: Module = module {
	viewModel {
		val holder: PlantDetailStateHolder = get()
		val preferences: appprefs.AppPreferences = get()
		val savedStateHandle: SavedStateHandle = get()
		plantdetail.PlantDetailViewModel(holder, preferences, savedStateHandle)
	}
	viewModel {
		val reminderSource: ReminderSource = get()
		// The parameter is named repository, but it is resolved through its declared type
		// PlantCatalogUseCase. The variable name plays no part in the lookup.
		val repository: PlantCatalogUseCase = get()
		ReminderViewModel(reminderSource, repository)
	}

}

internal val notificationModule: Module = module {
	single {
		val plantInfoSource: PlantInfoSource = get()
		val plantCareSource: PlantCareSource = get()
		val languagePrefs: LanguagePrefs = get()
		val holder: PlantDetailStateHolder = get()
		val gardenDatabase: GardenDataSource = get()
		PlantDetailLoader(plantInfoSource, plantCareSource, languagePrefs, holder, gardenDatabase)
	} bind PlantCareUseCase::class
	single {
		val context: Context = get()
		val reminderDao: ReminderDao = get()
		ReminderScheduler(context, reminderDao)
	} bind PlantReminderUseCase::class
	single {
		val context: Context = get()
		ContextHolder(context)
	}

}

internal val search2Module: Module = module {
	viewModel {
		val onboardingRepository: OnboardingRepository = get()
		val defaults: PlantSortPolicy = get()
		val search: PlantSearchUseCase = get()
		PlantSearchViewModel(onboardingRepository, defaults, search)
	}
	viewModel {
		val browse: PlantCareUseCase = get()
		val languagePrefs: LanguagePrefs = get()
		val savedStateHandle: SavedStateHandle = get()
		val plantSettings: PlantFavoritesStore = get()
		val featureRepository: FeatureRepository = get()
		val reminderUseCase: PlantReminderUseCase = get()
		// main.PlantDetailViewModel is a different class from the overview and plantdetail ones.
		// It reads plant data through the PlantCareUseCase interface rather than through
		// PlantDetailStateHolder.
		main.PlantDetailViewModel(browse, languagePrefs, savedStateHandle, plantSettings, featureRepository, reminderUseCase)
	}
	viewModel {
		val holder: PlantDetailStateHolder = get()
		val savedStateHandle: SavedStateHandle = get()
		overview.PlantDetailViewModel(holder, savedStateHandle)
	}
	viewModel {
		val holder: PlantDetailStateHolder = get()
		val savedStateHandle: SavedStateHandle = get()
		PlantDiagnoseViewModel(holder, savedStateHandle)
	}

}

internal val nutritionModule: Module = module {
	viewModel {
		val reminderSource: ReminderSource = get()
		val repository: PlantCatalogUseCase = get()
		ReminderViewModel(reminderSource, repository)
	}
	viewModel {
		val prefs: PlantFavoritesStore = get()
		SettingViewModel(prefs)
	}

}

internal val tool2Module: Module = module {
	viewModel {
		// The local names homeInjector and profileScanner do not affect resolution. Each resolves
		// the same PlantFavoritesStore type that SettingViewModel receives in nutritionModule.
		val homeInjector: PlantFavoritesStore = get()
		LanguageViewModel(homeInjector)
	}
	viewModel {
		val profileScanner: PlantFavoritesStore = get()
		ProfileViewModel(profileScanner)
	}

}
