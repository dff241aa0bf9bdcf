/*
 * Checks the startup hand-off and the first-open flow order under Robolectric. StartupHandler
 * passes its context and extras unchanged to splashCallback, and it tolerates having no callback.
 * AdConfig's flow checks move from language to onboarding to the old flow as their preference
 * flags are cleared.
 */
package app.startup

import android.os.Bundle
import app.prefs.AdConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StartupHandlerTest {

    @Test
    fun openMainScreenHandsOnToTheSplashCallback() {
        val handler = StartupHandler()
        val context = RuntimeEnvironment.getApplication()
        val extras = Bundle().apply { putString("ARG_KEY_SELECTED_LANGUAGE_CODE", "fr") }
        var got: Pair<Any?, Any?>? = null
        // The callback keeps both arguments, so the test can check that the context is the same
        // object and that the bundle kept its content.
        handler.splashCallback = { a, b -> got = a to b }
        handler.openMainScreen(context, extras)
        assertSame(context, got!!.first)
        assertEquals("fr", (got!!.second as Bundle).getString("ARG_KEY_SELECTED_LANGUAGE_CODE"))
    }

    @Test
    fun withoutACallbackTheHandOffDoesNothing() {
        // The test passes as long as onCreate, with null extras and no callback set, throws
        // nothing.
        StartupHandler().onCreate(RuntimeEnvironment.getApplication(), null)
    }

    @Test
    fun firstOpenFlowGoesLanguageThenOnboardingThenOld() {
        // The context is set on the class before any AdConfig is created.
        AdConfig.context = RuntimeEnvironment.getApplication()
        val config = AdConfig()
        assertTrue(config.isLanguageFlow())
        assertFalse(config.isOnboardingFlow())
        // commit() writes synchronously, so the next flow check already reads the cleared flag.
        config.preferences().edit().putBoolean(AdConfig.KEY_SHOW_LANGUAGE, false).commit()
        assertTrue(config.isOnboardingFlow())
        assertFalse(config.isOldFlow())
        config.preferences().edit().putBoolean(AdConfig.KEY_SHOW_ONBOARDING, false).commit()
        assertTrue(config.isOldFlow())
        config.setLanguage("en-US")
        assertEquals("en-US", config.getLanguageCode())
    }
}
