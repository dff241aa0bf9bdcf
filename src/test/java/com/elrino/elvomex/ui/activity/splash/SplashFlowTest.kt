package com.elrino.elvomex.ui.activity.splash

import android.content.Intent
import android.os.Looper
import app.config.AppConfigHolder
import app.prefs.AdConfig
import app.startAppProcess
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.After
import org.junit.Before
import androidx.startup.AppInitializer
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
import java.time.Duration
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.language3.LanguagePreferences
import app.settings2.LanguagePrefs
import com.elrino.firstopen.vsltemplate4.language.language1.VslTemplate4Language11Activity
import com.elrino.firstopen.vsltemplate4.onboarding.VslTemplate4OnboardingActivity
import com.elrino.firstopen.vsltemplate4.onboarding.reuse.VslNativeFullScrReuseActivity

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
        stopKoin()
        // AppInitializer keeps one instance per process; each test starts from a fresh one, as a new process would.
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        startAppProcess()
    }

    @After
    fun tearDown() {
        GlobalContext.getOrNull()?.getOrNull<PlantDatabase>()?.close()
        stopKoin()
    }

    /** The launcher's intent (ACTION_MAIN, LAUNCHER) for the splash. */
    private fun launch(): SplashActivity {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClassName(app, SplashActivity::class.java.name)
        return Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
    }

    /** Advances the clock a second at a time (up to [seconds]) until the splash starts the next screen. */
    private fun nextScreen(seconds: Int): Intent? {
        val shadowApp = shadowOf(app)
        repeat(seconds * 4) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            // The remote-config fetch and the banner step run on background threads.
            Thread.sleep(20)
            shadowApp.nextStartedActivity?.let { return it }
        }
        return null
    }

    @Test
    fun firstLaunchOpensTheLanguageScreen() {
        val config = AppConfigHolder.content.adConfig()
        assert(config.isLanguageFlow())
        val splash = launch()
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

        val splash = launch()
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

    /** Starts [intent]'s activity of class [cls] as the system would, and lets its main-thread work run. */
    private fun <T : android.app.Activity> start(cls: Class<T>, intent: Intent): T {
        assertEquals(cls.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun firstLaunchGoesThroughLanguageAndOnboardingToTheMainScreen() {
        launch()
        val language = start(VslTemplate4Language11Activity::class.java, nextScreen(40)!!)
        val list = language.findViewById<RecyclerView>(com.elrino.firstopen.R.id.recyclerViewLanguageList)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
        // Choose English (second row), then Next.
        list.getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        language.findViewById<View>(com.elrino.firstopen.R.id.buttonLanguageNext).performClick()

        val onboarding = start(VslTemplate4OnboardingActivity::class.java, shadowOf(app).nextStartedActivity)
        repeat(3) {
            onboarding.goToNextPage()
            shadowOf(Looper.getMainLooper()).idle()
        }
        onboarding.supportFragmentManager.fragments
            .mapNotNull { it.view?.findViewById<View>(com.elrino.firstopen.R.id.btnNextOnboarding) }
            .last().performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The onboarding's full-screen native (preloaded by its pages) comes before the hand-off.
        var next = shadowOf(app).nextStartedActivity
        if (next.component!!.className == VslNativeFullScrReuseActivity::class.java.name) {
            val fullScreen = start(VslNativeFullScrReuseActivity::class.java, next)
            fullScreen.findViewById<View>(com.elrino.firstopen.R.id.tvNext).performClick()
            next = shadowOf(app).nextStartedActivity
        }
        // The splash's hand-off keeps the chosen language and opens the app.
        assertEquals("com.elrino.elvomex.MainActivity", next!!.component!!.className)
        assertEquals("en-US", LanguagePrefs(LanguagePreferences(app)).getLanguageCode())
        val config = AppConfigHolder.content.adConfig()
        assertFalse(config.isLanguageFlow())
        assertFalse(config.isOnboardingFlow())
    }
}
