package com.elrino.elvomex

import android.content.Context
import org.robolectric.RuntimeEnvironment
import app.homedata.HomeRepository
import app.language3.LanguagePreferences
import app.main2.PlantDetailViewModel
import app.plant.detail2.PlantDetailStateHolder
import app.screenTexts
import app.settings2.LanguagePrefs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import plantcare.PlantCareUseCase
import reminder.PlantReminderUseCase
import app.plant.care.PlantDiagnoseStore
import app.plant.detail.PlantDetailLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import plant.garden.data.DiagnoseRepository
import plant.garden.data.GardenDataSource
import repository.GardenRepository
import app.reminder.scheduler.ReminderScheduler
import androidx.room.Room
import com.elrino.database.PlantDatabase
import settings.PlantFavoritesStore

/** J4: the main screen starts with its bottom tabs. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /** What MainActivity injects: its preferences, the language prefs and its view model. */
    private val mainModule = module {
        single { app.prefs2.AppPreferences(get()) }
        single { HomeRepository(get()) }
        single { LanguagePrefs(LanguagePreferences(get())) }
        single { Room.inMemoryDatabaseBuilder(get(), PlantDatabase::class.java).build() }
        single<PlantCareUseCase> {
            val repository = GardenRepository(get(), GardenDataSource(get()), CoroutineScope(Dispatchers.IO))
            PlantDetailLoader(
                repository, PlantDiagnoseStore(get(), repository.dataRetrieverStrategy, CoroutineScope(Dispatchers.IO), object : DiagnoseRepository {}),
                get(), PlantDetailStateHolder(), repository,
            )
        }
        single { PlantFavoritesStore() }
        single<PlantReminderUseCase> {
            ReminderScheduler(get(), get<PlantDatabase>().getScheduleDao())
        }
        viewModel { PlantDetailViewModel(get(), get(), get(), get(), get(), get()) }
    }

    private val context: Context get() = RuntimeEnvironment.getApplication()

    @Before
    fun startDi() {
        stopKoin()
        startKoin {
            androidContext(context)
            modules(mainModule)
        }
    }

    @After
    fun stopDi() {
        stopKoin()
    }

    private fun label(id: Int) = context.getString(id)

    @Test
    fun showsTheBottomTabs() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val texts = screenTexts(activity)
        val tabs = listOf(
            label(R.string.label_nav_home),
            label(R.string.label_nav_reminder),
            label(R.string.screen_scanner),
            label(R.string.screen_categories),
            label(R.string.label_nav_garden),
        )
        for (tab in tabs) assertTrue("$tab in $texts", tab in texts)
        // Home comes first and the tabs keep their order.
        assertEquals(tabs, texts.filter { it in tabs })
    }

    @Test
    fun featureFlagsHideTabs() {
        val prefs = app.prefs2.AppPreferences(context).preferences
        prefs.edit().putBoolean("show_reminder_feature", false).putBoolean("show_garden_feature", false).commit()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val texts = screenTexts(activity)
        assertTrue(label(R.string.label_nav_home) in texts)
        assertTrue(label(R.string.screen_categories) in texts)
        assertTrue(label(R.string.label_nav_reminder) !in texts)
        assertTrue(label(R.string.label_nav_garden) !in texts)
    }
}
