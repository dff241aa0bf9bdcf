package com.elrino.elvomex.startup

import android.content.Context
import androidx.startup.AppInitializer
import app.home.HomeViewModel
import app.homedata.HomeRepository
import app.main2.PlantDetailViewModel
import app.screenTexts
import app.settings2.LanguagePrefs
import com.elrino.database.PlantDatabase
import com.elrino.elvomex.MainActivity
import com.elrino.elvomex.R
import kotlinx.coroutines.CoroutineScope
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.KoinApplication
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.koin.core.qualifier.named
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import plantcare.PlantCareUseCase
import reminder.PlantReminderUseCase
import reminder.ReminderConfig
import settings.PlantFavoritesStore
import app.reminder.scheduler.ReminderScheduler
import garden.GardenConfig
import database.DatabaseConfig

/** J1: the process start runs the manifest's initializers; the app builds its own Koin graph, and MainActivity starts on it. */
@RunWith(RobolectricTestRunner::class)
class KoinInitializerTest {
    private val context: Context get() = RuntimeEnvironment.getApplication()

    private lateinit var koinApp: KoinApplication

    @Before
    fun startTheApp() {
        // The process starts as Android starts it: its providers run the manifest's initializers.
        app.startAppProcess()
        koinApp = AppInitializer.getInstance(context).initializeComponent(KoinInitializer::class.java)
    }

    @After
    fun stop() {
        if (GlobalContext.getOrNull() != null) {
            GlobalContext.get().getOrNull<PlantDatabase>()?.close()
        }
        stopKoin()
    }

    @Test
    fun startsTheGlobalKoinWithTheAppsModules() {
        val koin = GlobalContext.get()
        assertSame(koinApp.koin, koin)
        // androidContext, then the configs the declaration builds while it runs (ReminderConfig reads Context
        // and Application from the container).
        assertSame(context, koin.get<Context>())
        val reminderConfig = koin.get<ReminderConfig>()
        assertSame(context, reminderConfig.application)
        assertNotNull(koin.get<GardenConfig>())
        assertEquals(1, koin.get<DatabaseConfig>().options.version)
        // Running the initializer again gives the same result (androidx.startup keeps it).
        assertSame(koinApp, AppInitializer.getInstance(context).initializeComponent(KoinInitializer::class.java))
    }

    @Test
    fun resolvesWhatMainActivityAndItsViewModelNeed() {
        val koin = GlobalContext.get()
        // MainActivity's injections.
        val home = koin.get<HomeRepository>()
        val languagePrefs = koin.get<LanguagePrefs>()
        assertSame(home, koin.get<HomeRepository>())
        assertNotNull(languagePrefs.prefsSource)
        // PlantDetailViewModel's other five arguments (SavedStateHandle comes from the view-model owner).
        assertTrue(koin.get<PlantCareUseCase>() is app.plant.detail.PlantDetailLoader)
        assertNotNull(koin.get<PlantFavoritesStore>())
        assertTrue(koin.get<PlantReminderUseCase>() is ReminderScheduler)
        // The database is the app's "plant_db" file.
        val db = koin.get<PlantDatabase>()
        assertEquals("plant_db", db.openHelper.databaseName)
        assertNotNull(koin.get<CoroutineScope>(named("coroutine_app")))
        // The chatbot's modules: the repository over the credential store.
        assertTrue(koin.get<app.domain.ChatRepository>() is app.chat.ChatBotRepository)
    }

    @Test
    fun mainActivityStartsOnTheAppsGraph() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        // Its view model came from the app's factory with the graph's use cases.
        assertTrue(activity.viewModel.plantDetailConfigEvent is app.plant.detail.PlantDetailLoader)
        assertSame(GlobalContext.get().get<PlantReminderUseCase>(), activity.viewModel.reminderFeatureConfigEvent)
        // The main screen shows its bottom tabs, Home first; HomeScreen resolved HomeViewModel and the
        // premium state from the graph.
        val texts = screenTexts(activity)
        val tabs = listOf(
            context.getString(R.string.label_nav_home),
            context.getString(R.string.label_nav_reminder),
            context.getString(R.string.screen_scanner),
            context.getString(R.string.screen_categories),
            context.getString(R.string.label_nav_garden),
        )
        // The bar comes after the home screen's own texts (its Reminder tool among them).
        assertEquals(tabs, texts.filter { it in tabs }.takeLast(tabs.size))
        assertNotNull(GlobalContext.get().getOrNull<HomeRepository>())
        controller.pause().stop().destroy()
    }

    @Test
    fun featureInitConfigRunsAfterKoin() {
        // FeatureInitConfig depends on KoinInitializer; Koin is already up, so it only adds its plugins.
        AppInitializer.getInstance(context).initializeComponent(FeatureInitConfig::class.java)
        assertNotNull(GlobalContext.getOrNull())
    }
}
