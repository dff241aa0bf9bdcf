/*
 * Robolectric tests of the feedback activity, opened with a star rating of 2: its reason chips,
 * its guard against sending nothing, and its back button. Before each test, setUp gives RatePrefs
 * the test application. Each test then builds the activity through setup(), so it is resumed and
 * laid out. Tests that depend on posted work drain the main looper before they read views or
 * started activities.
 */
package com.elrino.rates.feedback

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import app.rate.RatePrefs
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

/** J15's feedback screen: reasons from the remote config, nothing sent when nothing is given, back (sending: SettingsFromLauncherTest). */
@RunWith(RobolectricTestRunner::class)
class FeedbackActivityTest {
    @Before
    fun setUp() {
        // Runs before every test, so the RatePrefs singleton holds the application before open()
        // builds the activity.
        RatePrefs.getInstance().application = RuntimeEnvironment.getApplication()
    }

    private fun open(): FeedbackActivity {
        // The rating extra is required input for the screen; every test opens it with the same
        // value of 2.
        val intent = Intent(RuntimeEnvironment.getApplication(), FeedbackActivity::class.java).putExtra(FeedbackActivity.ARG_RATE_STAR, 2)
        return Robolectric.buildActivity(FeedbackActivity::class.java, intent).setup().get()
    }

    @Test
    fun reasonsComeFromContentTagRating() {
        // The reasons are stored as one comma-separated string. commit() writes synchronously, so
        // the value is present when the activity reads it. "Slow,Wrong plant" must become two
        // chips, with the space inside the second reason kept.
        RuntimeEnvironment.getApplication().getSharedPreferences("elrino_rate_prefs", Context.MODE_PRIVATE)
            .edit().putString("content_tag_rating", "Slow,Wrong plant").commit()
        val activity = open()
        // Drains posted work so the list has laid out its rows before they are counted.
        shadowOf(Looper.getMainLooper()).idle()
        // Counts only the laid-out children of rvReasons, each read as a TextView; two short
        // reasons fit on screen, so both appear.
        val chips = (0 until activity.binding.rvReasons.childCount).map { (activity.binding.rvReasons.getChildAt(it) as TextView).text.toString() }
        assertEquals(listOf("Slow", "Wrong plant"), chips)
    }

    @Test
    fun nothingChosenOrTypedIsNotSent() {
        val activity = open()
        // Only spaces and no reason chosen; this must count as nothing given.
        activity.binding.edtFeedback.setText("   ")
        activity.binding.btnSend.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(activity).nextStartedActivity)
        assertFalse(activity.isFinishing)
    }

    @Test
    fun backFinishesWithoutSending() {
        val activity = open()
        activity.binding.btnBack.performClick()
        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(activity.isFinishing)
    }
}
