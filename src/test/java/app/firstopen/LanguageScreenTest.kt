/*
 * Launches the template's language activity under Robolectric and inspects its RecyclerView and
 * Next button. The list is measured and laid out by hand before its rows are read, because under
 * Robolectric it does not get a real size on its own. The second test clicks a row and presses
 * Next. It then checks that the chosen code reaches the shared ad config, the language
 * preferences, the raw shared preferences file and the extra on the onboarding intent.
 */
package app.firstopen

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.config.AppConfigHolder
import app.language3.LanguagePreferences
import app.onboarding2.ConfigDefinition
import app.prefs.AdConfig
import app.settings2.LanguagePrefs
import com.elrino.firstopen.R
import com.elrino.firstopen.vsltemplate4.language.language1.VslTemplate4Language14Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** J2: the language screen lists the template's languages; Next keeps the choice and opens onboarding. */
@RunWith(RobolectricTestRunner::class)
class LanguageScreenTest {

    @Before
    fun setUp() {
        // Runs before each test, ahead of the activity launch in open, so AppConfigHolder has its
        // definitions when the second test reads the ad config.
        ConfigDefinition.install()
    }

    private fun open(): VslTemplate4Language14Activity {
        val activity = Robolectric.buildActivity(VslTemplate4Language14Activity::class.java).setup().get()
        // Lets work posted to the main looper, such as adapter updates, finish before the test
        // looks at the views.
        ShadowLooper.idleMainLooper()
        return activity
    }

    private fun titles(list: RecyclerView): List<String> {
        // Measuring with 0 and laying out at 1080 by 4000 pixels gives the list room to bind its
        // rows as children, so getChildAt can reach them.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map {
            list.getChildAt(it).findViewById<TextView>(R.id.titleLanguageItem)!!.text.toString()
        }
    }

    @Test
    fun showsTheLanguagesOfTheTemplate() {
        val activity = open()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerViewLanguageList)
        assertEquals(7, list.adapter!!.itemCount)
        val shown = titles(list)
        assertTrue(shown.toString(), shown.containsAll(listOf("Français", "English", "Русский")))
        // The first language is selected by default, so Next is on.
        assertTrue(activity.findViewById<TextView>(R.id.buttonLanguageNext).isEnabled)
    }

    @Test
    fun nextKeepsTheChosenCodeAndOpensOnboarding() {
        val activity = open()
        val list = activity.findViewById<RecyclerView>(R.id.recyclerViewLanguageList)
        titles(list)
        // Choose English (second row).
        list.getChildAt(1).performClick()
        ShadowLooper.idleMainLooper()
        activity.findViewById<TextView>(R.id.buttonLanguageNext).performClick()

        val config = AppConfigHolder.content.adConfig()
        assertEquals("en-US", config.getLanguageCode())
        // Leaving the language screen must switch the language flow off and the onboarding flow
        // on.
        assertFalse(config.isLanguageFlow())
        assertTrue(config.isOnboardingFlow())
        val app = RuntimeEnvironment.getApplication()
        assertEquals("en-US", LanguagePrefs(LanguagePreferences(app)).getLanguageCode())
        assertEquals("en-US", app.getSharedPreferences(AdConfig.PREFERENCES_NAME, 0).getString("languageCode", null))

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(
            "com.elrino.firstopen.vsltemplate4.onboarding.VslTemplate4OnboardingActivity",
            next.component!!.className
        )
        assertEquals("en-US", next.getStringExtra("ARG_KEY_SELECTED_LANGUAGE_CODE"))
        assertTrue(activity.isFinishing)
    }
}
