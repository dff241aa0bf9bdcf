/*
 * Robolectric tests of RateDialog.showIfEnabled. Each test first writes a value into the
 * "elrino_rate_prefs" shared preferences and then shows the dialog over a bare Activity. setUp
 * gives RatePrefs the application before the activity is built. showIfEnabled gives the shown
 * dialog, or null when the prompt is switched off.
 */
package rating

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.rate.RatePrefs
import com.elrino.rates.feedback.FeedbackActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J14's rate dialog: default texts, the store threshold, the prompt switched off (the path itself: SettingsFromLauncherTest). */
@RunWith(RobolectricTestRunner::class)
class RateDialogTest {
    private lateinit var activity: Activity
    private val prefs get() = RuntimeEnvironment.getApplication().getSharedPreferences("elrino_rate_prefs", Context.MODE_PRIVATE)

    @Before
    fun setUp() {
        RatePrefs.getInstance().application = RuntimeEnvironment.getApplication()
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    @Test
    fun withoutARemoteTextAStarCountShowsItsDefault() {
        // A whitespace-only value counts as blank, so the 5-star text should fall back to the
        // resource.
        prefs.edit().putString("content_rate_5_star", "  ").commit()
        val dialog = RateDialog.showIfEnabled(activity)!!
        assertTrue(dialog.isShowing)
        assertFalse("nothing to rate before a star is chosen", dialog.rateButton.isEnabled)
        // Choosing 1 star, which has no stored text, shows its default first.
        dialog.choose(1)
        assertEquals(activity.getString(com.elrino.identify.R.string.content_rate_1_star), dialog.content.text.toString())
        dialog.choose(5)
        assertEquals("a blank remote value keeps the default", activity.getString(com.elrino.identify.R.string.content_rate_5_star), dialog.content.text.toString())
        assertEquals(0x7f1302f8, com.elrino.identify.R.string.content_rate_5_star)
    }

    @Test
    fun storeThresholdComesFromStarVoteOnStore() {
        // Stored as a Long; a vote of 4 meets this threshold of 4, so rating should open the store
        // with ACTION_VIEW.
        prefs.edit().putLong("star_vote_on_store", 4L).commit()
        val dialog = RateDialog.showIfEnabled(activity)!!
        dialog.choose(4)
        dialog.rateButton.performClick()
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun showRateOffShowsNothing() {
        // With show_rate false, no dialog is created at all.
        prefs.edit().putBoolean("show_rate", false).commit()
        assertNull(RateDialog.showIfEnabled(activity))
    }
}
