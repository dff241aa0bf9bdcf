package app.settings4

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.launchTo
import app.nextActivity
import app.screenTexts
import app.settle
import app.startActivity
import app.tapDescription
import app.tapTopBarAction
import app.tapText
import com.elrino.elvomex.MainActivity
import com.elrino.elvomex.ui.activity.login.LoginActivity
import com.elrino.rates.feedback.FeedbackActivity
import com.google.android.gms.auth.api.signin.GoogleSignInStandIn
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import rating.RateDialog

/** J12-J15 from the launcher: the home header's setting icon opens settings, and each job goes on from there. */
@RunWith(RobolectricTestRunner::class)
class SettingsFromLauncherTest {
    @After
    fun remoteFlagsOff() {
        FirebaseRemoteConfig.serverValues.clear()
        // The stand-in's active values outlive a test as its singleton does; a new process has none.
        (FirebaseRemoteConfig::class.java.getDeclaredField("active").apply { isAccessible = true }
            .get(FirebaseRemoteConfig.getInstance()) as MutableMap<*, *>).clear()
    }

    /** J12: settings shares the app, opens the store's subscriptions, and a new language re-opens the app in it. */
    @Test
    fun j12ShareSubscriptionAndLanguage() {
        val main = launchTo(MainActivity::class.java)
        tapDescription(main, "setting")
        assertFalse("with login off there is no account row", "Tap to log in" in screenTexts(main))
        tapText(main, "Share app")
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("https://play.google.com/store/apps/details?id="))
        tapText(main, "Manage subscription")
        assertEquals("https://play.google.com/store/account/subscriptions", shadowOf(main).nextStartedActivity.dataString)

        tapText(main, "Language")
        tapText(main, "Deutsch")
        val reopened = created { tapTopBarAction(main) }
        assertTrue(main.isDestroyed && reopened is MainActivity)
        assertEquals("de", reopened!!.resources.configuration.locales[0].language)
    }

    /**
     * J13: with login offered (remote config serves authen_enable and show_confirm_info_screen on), a new user meets login
     * at the start, signs in with the stand-in Google account, submits its personal info, and settings' account row opens
     * the profile with that account's name; back in settings, Log out turns the row back to "Tap to log in".
     */
    @Test
    fun j13LoginThroughPersonalInfoToProfileAndLogOut() {
        FirebaseRemoteConfig.serverValues.putAll(mapOf("authen_enable" to "true", "show_confirm_info_screen" to "true"))
        val login = launchTo(LoginActivity::class.java)
        tapView(login, "Continue with Google")
        val signIn = shadowOf(login).nextStartedActivity
        shadowOf(login).receiveResult(signIn, Activity.RESULT_OK, GoogleSignInStandIn.answer(login, signIn))
        val personal = startActivity(nextActivity(login)!!)
        assertTrue(screenTexts(personal).toString(), "Plant Lover" in screenTexts(personal))
        tapView(personal, "Submit")
        val main = startActivity(nextActivity(personal)!!) as MainActivity
        tapDescription(main, "setting")
        tapText(main, "Plant Lover")
        val profile = screenTexts(main)
        assertTrue(profile.toString(), profile.containsAll(listOf("My profile", "Plant Lover", "plant.lover@example.com")))
        main.onBackPressedDispatcher.onBackPressed()
        settle()
        tapText(main, "Log out")
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        settle()
        assertTrue(screenTexts(main).toString(), "Tap to log in" in screenTexts(main))
    }

    /** J14: the rate prompt shows the remote config's text for the stars chosen; five stars go to the store page. */
    @Test
    fun j14RatePromptShowsTheRemoteTextForTheStars() {
        val main = launchTo(MainActivity::class.java)
        // What the rating module stores from a remote-config fetch (RatePrefs.saveKeyValue).
        RateDialog.prefs(main).edit().putString("content_rate_5_star", "Thank you, from remote config").commit()
        val dialog = rate(main, 5)
        assertEquals("Thank you, from remote config", dialog.content.text.toString())
        dialog.rateButton.performClick()
        val store = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertTrue(store.dataString!!.endsWith("details?id=" + main.packageName))
    }

    /** J15: a low rating opens feedback, its reasons as chips; Send mails the tapped chip and what was typed. */
    @Test
    fun j15FeedbackSendsTheTappedChipAndWhatWasTyped() {
        val main = launchTo(MainActivity::class.java)
        rate(main, 2).rateButton.performClick()
        val feedback = startActivity(shadowOf(main).nextStartedActivity) as FeedbackActivity
        val chips = feedback.binding.rvReasons
        assertTrue(chips.childCount > 1)
        val tapped = (chips.getChildAt(1) as TextView).text.toString()
        val untapped = (chips.getChildAt(0) as TextView).text.toString()
        tapView(feedback, tapped)
        feedback.binding.edtFeedback.setText("The camera does not focus")
        tapView(feedback, "Send")
        val chooser = shadowOf(feedback).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, mail.action)
        val body = mail.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(body, body.contains("Reasons: $tapped\n") && body.contains("The camera does not focus"))
        assertTrue(body, !body.contains(untapped))
        assertTrue(feedback.isFinishing)
    }

    /** Opens settings' rate prompt and taps [stars] stars. */
    private fun rate(main: Activity, stars: Int): RateDialog {
        tapDescription(main, "setting")
        tapText(main, "Rate us")
        val dialog = ShadowDialog.getLatestDialog() as RateDialog
        find(dialog.window!!.decorView) { it.contentDescription == "$stars" }!!.performClick()
        return dialog
    }

    /** Clicks the (View-based) text [text], or its nearest clickable ancestor. */
    private fun tapView(activity: Activity, text: String) {
        var view: View? = find(activity.window.decorView) { it is TextView && it.text.toString() == text }
        while (view != null && !view.isClickable) view = view.parent as? View
        view!!.performClick()
        settle()
    }

    private fun find(root: View, match: (View) -> Boolean): View? {
        if (match(root)) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), match)?.let { return it }
        return null
    }

    /** The activity created while [action] runs (a recreated one, too). */
    private fun created(action: () -> Unit): Activity? {
        var created: Activity? = null
        val callbacks = object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, state: Bundle?) { created = activity }
            override fun onActivityStarted(activity: Activity) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, state: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        }
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(callbacks)
        try { action() } finally { RuntimeEnvironment.getApplication().unregisterActivityLifecycleCallbacks(callbacks) }
        return created
    }
}
