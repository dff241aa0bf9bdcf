/*
 * Launches MainActivity through the shared test helpers and moves between screens by tapping texts
 * and descriptions, pressing back through the activity's dispatcher. The local back helper presses
 * back, settles pending work and waits until the screen's texts meet a predicate, so each check
 * states what must and must not be visible. Midway the test picks Deutsch and applies it. After
 * that, a resumed MainActivity is looked up again and the rest of the walk uses that instance.
 */
package app.navigation

import androidx.activity.ComponentActivity
import app.launchTo
import app.settle
import app.tapDescription
import app.tapText
import app.tapTopBarAction
import app.waitOnScreen
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.elrino.database.PlantDatabase
import com.elrino.elvomex.MainActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import settings.PlantFavoritesStore
import settings.SettingDataProviderWhenLogin

/** Back from the launcher: each screen goes back to the one under it; on Home back runs HomeScreen's onBack (leaves the app). */
@RunWith(RobolectricTestRunner::class)
class BackFromLauncherTest {
    @After
    fun stop() {
        GlobalContext.getOrNull()?.getOrNull<PlantDatabase>()?.close()
        org.koin.core.context.stopKoin()
    }

    @Test
    fun backGoesToTheScreenUnder() {
        var main: ComponentActivity = launchTo(MainActivity::class.java)
        // Stores en as the language code before the English labels below are tapped.
        app.language3.LanguagePreferences(main).pref.edit().putString("languageCode", "en").commit()
        fun back(what: String, done: (List<String>) -> Boolean) {
            main.onBackPressedDispatcher.onBackPressed()
            settle()
            waitOnScreen(main, what, done)
        }
        // Home is told apart from the Flowers list by the absence of Rose.
        val home: (List<String>) -> Boolean = { "Identify plant" in it && "Rose" !in it }
        tapText(main, "Reminder")
        back("back on Home from the Reminder tab", home)
        tapText(main, "Categories")
        tapText(main, "Flowers")
        waitOnScreen(main, "the Flowers list") { "Rose" in it }
        tapText(main, "Rose")
        waitOnScreen(main, "Rose's detail") { "About the plant" in it }
        back("back on the Flowers list") { "Rose" in it && "About the plant" !in it }
        tapText(main, "Home")

        // Signed in (login on): settings' account row opens the profile.
        val store = GlobalContext.get().get<PlantFavoritesStore>()
        // Enables login and marks the user signed in with a name that the settings account row
        // then shows for the next tap.
        store.isLoginEnable = true
        store.loginState.value = true
        store.userInfo.value = SettingDataProviderWhenLogin("", "Rose Gardener", "Rose Gardener", "rose@example.com", "female", "1/9/1990")
        val settings: (List<String>) -> Boolean = { "Manage subscription" in it && "My profile" !in it && "Deutsch" !in it }
        tapDescription(main, "setting")
        tapText(main, "Rose Gardener")
        waitOnScreen(main, "the profile") { "My profile" in it }
        back("back on Settings from Profile", settings)
        tapText(main, "Language")
        waitOnScreen(main, "the language list") { "Deutsch" in it }
        back("back on Settings from Language", settings)
        tapText(main, "Language")
        tapText(main, "Deutsch")
        tapTopBarAction(main)
        // After the new language is applied, the old reference is replaced by the one resumed
        // MainActivity; single fails unless there is exactly one.
        main = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).filterIsInstance<MainActivity>().single()
        waitOnScreen(main, "Settings naming the new language") { "Manage subscription" in it && "Deutsch" in it && "English" !in it }

        tapText(main, "Settings")
        waitOnScreen(main, "Home", home)
        main.onBackPressedDispatcher.onBackPressed()
        settle()
        assertTrue("Home's back leaves the app", main.isFinishing)
    }
}
