/*
 * Robolectric tests of login pieces outside the login screen: how the sign-in result handler
 * treats a cancelled sign-in, the date picker on the personal details screen, and the profile
 * screen showing a stored user. setUp keeps the test application in the app field and runs
 * LoginInitializer with it, so LoginPrefs works in every test.
 */
package com.elrino.visionlab.login

import android.app.Activity
import android.app.Application
import android.content.Intent
import app.screenTexts
import app.user.UserInfo
import com.elrino.elvomex.startup.LoginInitializer
import com.elrino.visionlab.login.ui.VslPersonalActivity
import com.elrino.visionlab.login.ui.profile.VslProfileActivity
import com.google.android.gms.auth.api.signin.GoogleSignInStandIn
import com.google.firebase.auth.FirebaseAuth
import feature.FeatureLogin
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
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
class LoginFlowTest {
    private lateinit var app: Application

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        LoginInitializer().create(app)
    }

    @Test
    fun cancelledSignInReturnsItsException() {
        // The handler returns the failure as a value instead of throwing. A cancelled result must
        // yield a non-null error and leave no login stored.
        val error = FeatureLogin.handleSignInSuccessResult(GoogleSignInStandIn.cancelled())
        assertNotNull(error)
        assertFalse(LoginPrefs.getInstance().isLoggedIn())
    }

    @Test
    fun dateOfBirthOpensThePicker() {
        val activity = Robolectric.buildActivity(VslPersonalActivity::class.java).setup().get()
        activity.findViewById<android.view.View>(0x7f0a0571)!!.performClick()
        // datePickerDialog is expected to exist only after the click; the !! fails the test if the
        // click created none.
        assertTrue(activity.datePickerDialog!!.isShowing)
    }

    @Test
    fun profileShowsTheStoredUser() {
        // The user is saved with the email as the second argument. The profile must show the name,
        // email and date of birth exactly as stored, with the date kept as the text "1/9/1990".
        LoginPrefs.getInstance().saveUser(UserInfo(null, "Rose", "rose@example.com", dob = "1/9/1990"), "rose@example.com")
        val activity = Robolectric.buildActivity(VslProfileActivity::class.java).setup().get()
        val texts = screenTexts(activity)
        assertTrue(texts.toString(), "Rose" in texts)
        assertTrue("rose@example.com" in texts)
        assertTrue("1/9/1990" in texts)
    }
}
