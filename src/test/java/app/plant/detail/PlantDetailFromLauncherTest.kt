package app.plant.detail

import app.waitOnScreen
import android.Manifest
import com.elrino.database.PlantDatabase
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * J7 from the launcher: a category plant's result shows its care tabs and adds it to My Garden; the
 * My Garden tab lists it, and its result opens again from there (care tabs, no add button); its care
 * reminders are scheduled (the Reminder tab lists them, an alarm is set).
 */
@RunWith(RobolectricTestRunner::class)
class PlantDetailFromLauncherTest {

    @Test
    fun aCategoryPlantAddedToMyGardenShowsInItsTabAndOpensWithItsCareTabs() {
        val main = app.launchTo(com.elrino.elvomex.MainActivity::class.java)
        // Notifications allowed: adding a care plant goes on without the permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // English: the first-open flow left another language, and the server's records carry English care texts.
        app.language3.LanguagePreferences(main).pref.edit().putString("languageCode", "en").commit()
        try {
            app.tapText(main, main.getString(com.elrino.elvomex.R.string.screen_categories))
            app.tapText(main, "Flowers")
            waitOnScreen(main, "the category's plants") { "Rose" in it }
            app.tapText(main, "Rose")
            waitOnScreen(main, "the plant's result with its tabs") {
                listOf("About the plant", "Plant care", "Characteristics", "Add to My Garden").all { t -> t in it }
            }
            app.tapText(main, "Plant care")
            // The care tab's cards (AdEventLogger.FactorItem) show each care's name and value; a tap opens its description in
            // a material3 bottom sheet, which can't be drawn here (its library strings are not in the test resources).
            waitOnScreen(main, "the care tab") { listOf("Water", "WATER", "Soil", "SOIL").all { t -> t in it } }

            app.tapText(main, "Add to My Garden")
            waitOnScreen(main, "My Garden's care tab lists the plant") { "Rose" in it && "About the plant" !in it }

            app.tapText(main, "Rose")
            waitOnScreen(main, "the garden plant's result") { "About the plant" in it && "Plant care" in it }
            assertFalse(app.screenTexts(main).toString(), "Add to My Garden" in app.screenTexts(main))
            app.tapText(main, "Characteristics")
            waitOnScreen(main, "its characteristics") { listOf("Lighting", "LIGHTING", "Humidity", "HUMIDITY").all { t -> t in it } }

            // Its care reminders were scheduled: the Reminder tab lists them, and an alarm is set.
            app.tapText(main, main.getString(com.elrino.elvomex.R.string.label_nav_reminder))
            waitOnScreen(main, "the plant's reminders") { "Rose" in it && it.any { t -> t.endsWith("your Rose.") } }
            val alarms = shadowOf(RuntimeEnvironment.getApplication().getSystemService(android.app.AlarmManager::class.java))
            assertFalse("no alarm set", alarms.scheduledAlarms.isEmpty())
        } finally {
            org.koin.core.context.GlobalContext.getOrNull()?.getOrNull<PlantDatabase>()?.close()
            org.koin.core.context.stopKoin()
        }
    }
}
