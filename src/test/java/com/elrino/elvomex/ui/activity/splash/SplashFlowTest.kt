package com.elrino.elvomex.ui.activity.splash

import android.os.Looper
import app.config.AppConfigHolder
import app.billing.config.BillingTimingKey
import app.billing.config.RemoteConfigPrefs
import app.prefs.AdConfig
import app.startAppProcess
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.After
import org.junit.Before
import com.elrino.database.PlantDatabase
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import com.elrino.firstopen.vsltemplate4.splash.VslNativeSplashFullScrActivity
import app.language3.LanguagePreferences
import app.settings2.LanguagePrefs

/**
 * J1/J2: the launcher flow. The app's process starts as Android starts it, the launcher intent opens
 * the splash; once its startup (remote config stand-in, billing, splash ad wait) is past, the first
 * launch goes on to the language screen, and a launch after the first-open flow ended to the main
 * screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SplashFlowTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        startAppProcess()
    }

    @After
    fun tearDown() {
        GlobalContext.getOrNull()?.getOrNull<PlantDatabase>()?.close()
        stopKoin()
    }

    @Test
    fun firstLaunchOpensTheLanguageScreen() {
        val config = AppConfigHolder.content.adConfig()
        assert(config.isLanguageFlow())
        val splash = launchSplash()
        val next = nextScreen(40)
        assertNotNull("the splash opened no screen", next)
        // The language screen variant follows the language native the splash preloaded (the ad
        // stand-in fills it): the first LFO1 key holds an ad, so the first variant opens.
        assertEquals(
            "com.elrino.firstopen.vsltemplate4.language.language1.VslTemplate4Language11Activity",
            next!!.component!!.className
        )
        assert(splash.isFinishing)
    }

    @Test
    fun launchAfterTheFirstOpenFlowOpensTheMainScreen() {
        // The language was chosen and saved (language step) and the first-open flow handed off.
        app.getSharedPreferences(AdConfig.PREFERENCES_NAME, 0).edit()
            .putBoolean(AdConfig.KEY_SHOW_LANGUAGE, false)
            .putBoolean(AdConfig.KEY_SHOW_ONBOARDING, false)
            .putString(AdConfig.KEY_LANGUAGE_CODE, "fr").commit()
        val config = AppConfigHolder.content.adConfig()
        assertFalse(config.isLanguageFlow())
        assertFalse(config.isOnboardingFlow())

        val splash = launchSplash()
        var next = nextScreen(40)
        assertNotNull("the splash opened no screen", next)
        // With the remote defaults the old flow shows the splash's full-screen native (filled by
        // the ad stand-in) before the app; its Next hands on to the main screen.
        if (next!!.component!!.className == VslNativeSplashFullScrActivity::class.java.name) {
            assert(splash.isFinishing)
            val native = Robolectric.buildActivity(VslNativeSplashFullScrActivity::class.java, next).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            native.findViewById<android.view.View>(com.elrino.firstopen.R.id.tvNext).performClick()
            next = shadowOf(app).nextStartedActivity
            assertNotNull("Next opened no screen", next)
        }
        assertEquals("com.elrino.elvomex.MainActivity", next!!.component!!.className)
    }

    @Test
    fun firstLaunchGoesThroughLanguageAndOnboardingToTheMainScreen() {
        // The Remote Config stand-in's fetch brings no billing timing: the paywall is skipped.
        assertEquals("", RemoteConfigPrefs.content.getString(BillingTimingKey))
        val next = throughOnboarding()
        // The splash's hand-off keeps the chosen language and opens the app.
        assertEquals("com.elrino.elvomex.MainActivity", next.component!!.className)
        assertEquals("en-US", LanguagePrefs(LanguagePreferences(app)).getLanguageCode())
        val config = AppConfigHolder.content.adConfig()
        assertFalse(config.isLanguageFlow())
        assertFalse(config.isOnboardingFlow())
    }
}
