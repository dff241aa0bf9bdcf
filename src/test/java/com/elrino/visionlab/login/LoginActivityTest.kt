/*
 * Robolectric tests of the login screen: a Google sign-in completed through a result built by
 * GoogleSignInStandIn, and skipping sign-in. Before each test, setUp runs LoginInitializer on the
 * test application, so LoginPrefs is ready before the activity is built. Buttons are found by raw
 * view ids. Outcomes are read from LoginPrefs, the activity started next and whether the login
 * screen finishes.
 */
package com.elrino.visionlab.login

import android.app.Activity
import app.screenTexts
import com.elrino.elvomex.startup.LoginInitializer
import com.elrino.elvomex.ui.activity.login.LoginActivity
import com.google.android.gms.auth.api.signin.GoogleSignInStandIn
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
import prefs.LoginPrefs

@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    @Before
    fun setUp() {
        LoginInitializer().create(RuntimeEnvironment.getApplication())
    }

    @Test
    fun aSignInWithoutTheConfirmInfoScreenOpensMain() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // screenTexts is passed as the assertion message, so a failure shows what was on screen.
        val texts = screenTexts(activity)
        assertTrue(texts.toString(), "Continue with Google" in texts)
        assertTrue(texts.any { it.startsWith("Subscribe") })
        // Clicking the view with this id must start the sign-in for a result; the next line fails
        // if it does not.
        activity.findViewById<android.view.View>(0x7f0a0310)!!.performClick()
        val signIn = shadowOf(activity).nextStartedActivityForResult
        // Returns the captured sign-in request as RESULT_OK, with the answer data that
        // GoogleSignInStandIn builds from that request's intent.
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK, GoogleSignInStandIn.answer(activity, signIn.intent))
        app.settle() // the sign-in routing waits a second
        assertTrue(LoginPrefs.getInstance().isLoggedIn())
        val main = shadowOf(activity).nextStartedActivity
        assertEquals("com.elrino.elvomex.MainActivity", main.component?.className)
        // MainActivity is told where it was opened from through the OPEN_FROM_SCREEN extra.
        assertEquals("FROM_LOGIN", main.getStringExtra("OPEN_FROM_SCREEN"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun skipOpensMainWithoutSignIn() {
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        activity.findViewById<android.view.View>(0x7f0a01fd)!!.performClick()
        // Skipping stores no login, yet it still opens MainActivity and closes the login screen.
        assertFalse(LoginPrefs.getInstance().isLoggedIn())
        assertEquals("com.elrino.elvomex.MainActivity", shadowOf(activity).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
    }
}
