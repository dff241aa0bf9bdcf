package com.elrino.elvomex.ui.activity.splash

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import androidx.startup.AppInitializer
import app.billing.config.BillingTimingKey
import app.billing.config.RemoteConfigPrefs
import app.config.AppConfigHolder
import app.startAppProcess
import com.elrino.billing.ui.VslBillingActivity
import com.elrino.database.PlantDatabase
import com.elrino.firstopen.vsltemplate4.language.language1.VslTemplate4Language11Activity
import com.elrino.firstopen.vsltemplate4.onboarding.VslTemplate4OnboardingActivity
import com.elrino.firstopen.vsltemplate4.onboarding.reuse.VslNativeFullScrReuseActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * J2's paywall: the billing timing value (BillingTimingKey in the billing remote store) decides
 * whether the paywall opens after onboarding. The remote default (empty) skips it; a stored
 * "after_onboarding", imported from remote config as the app imports billing keys, opens it at the
 * end of onboarding, and closing it hands the flow on to MainActivity.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PaywallFlowTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        stopKoin()
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        startAppProcess()
    }

    @After
    fun tearDown() {
        // The Remote Config stand-in is one per process: forget the value this test gave it.
        (FirebaseRemoteConfig::class.java.getDeclaredField("defaults").apply { isAccessible = true }
            .get(FirebaseRemoteConfig.getInstance()) as MutableMap<*, *>).clear()
        GlobalContext.getOrNull()?.getOrNull<PlantDatabase>()?.close()
        stopKoin()
    }

    private fun launch(): SplashActivity {
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClassName(app, SplashActivity::class.java.name)
        return Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
    }

    private fun nextScreen(seconds: Int): Intent? {
        repeat(seconds * 4) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            Thread.sleep(20)
            shadowOf(app).nextStartedActivity?.let { return it }
        }
        return null
    }

    private fun <T : Activity> start(cls: Class<T>, intent: Intent): T {
        assertEquals(cls.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    /** Splash -> language (English, Next) -> onboarding pages -> its last Next; the screen that follows. */
    private fun throughOnboarding(): Intent {
        launch()
        val language = start(VslTemplate4Language11Activity::class.java, nextScreen(40)!!)
        val list = language.findViewById<RecyclerView>(com.elrino.firstopen.R.id.recyclerViewLanguageList)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 4000)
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
        var next = shadowOf(app).nextStartedActivity
        // The onboarding's full-screen native (preloaded by its pages) comes first; its Next goes on.
        if (next.component!!.className == VslNativeFullScrReuseActivity::class.java.name) {
            val fullScreen = start(VslNativeFullScrReuseActivity::class.java, next)
            fullScreen.findViewById<View>(com.elrino.firstopen.R.id.tvNext).performClick()
            assertTrue(fullScreen.isFinishing)
            next = shadowOf(app).nextStartedActivity
        }
        return next
    }

    /** Clicks the Compose node showing [label]. */
    private fun click(activity: Activity, label: String) {
        fun walk(view: View): Boolean {
            if (view is ViewRootForTest) {
                view.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).forEach { node ->
                    val text = node.config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }.orEmpty()
                    val onClick = node.config.getOrNull(SemanticsActions.OnClick)
                    if (onClick != null && text == label) return onClick.action?.invoke() == true
                }
            }
            return view is ViewGroup && (0 until view.childCount).any { walk(view.getChildAt(it)) }
        }
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("no \"$label\" to click", walk(activity.window.decorView))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun withTheRemoteDefaultTheFlowSkipsThePaywall() {
        // The Remote Config stand-in's fetch brings no value: the stored timing stays the default.
        assertEquals("", RemoteConfigPrefs.content.getString(BillingTimingKey))
        assertEquals("com.elrino.elvomex.MainActivity", throughOnboarding().component!!.className)
    }

    @Test
    fun storedAfterOnboardingOpensThePaywallAndClosingItOpensTheMainScreen() {
        // Remote config brings "after_onboarding" for the billing timing; the app's billing store
        // imports it (RemoteConfigPrefs.importRemoteConfig writes the billing file its screens read).
        val remote = FirebaseRemoteConfig.getInstance()
        remote.setDefaultsAsync(mapOf<String, Any>(BillingTimingKey.remoteKey to "after_onboarding"))
        RemoteConfigPrefs.content.importRemoteConfig(remote, BillingTimingKey)
        assertEquals("after_onboarding", RemoteConfigPrefs.content.getString(BillingTimingKey))

        val paywallIntent = throughOnboarding()
        assertEquals(VslBillingActivity::class.java.name, paywallIntent.component!!.className)
        assertEquals("after_onboarding", paywallIntent.getStringExtra("source"))
        // The paywall stands where the hand-off was: the main screen has not opened yet.
        assertTrue(generateSequence { shadowOf(app).nextStartedActivity }
            .none { it.component!!.className == "com.elrino.elvomex.MainActivity" })

        val paywall = start(VslBillingActivity::class.java, paywallIntent)
        click(paywall, app.getString(com.elrino.elvomex.R.string.billing_close))
        assertTrue(paywall.isFinishing)
        val next = shadowOf(app).nextStartedActivity
        assertEquals("com.elrino.elvomex.MainActivity", next!!.component!!.className)
        // The first-open flow is over: the next launch goes from the splash to the app.
        val config = AppConfigHolder.content.adConfig()
        assertFalse(config.isLanguageFlow())
        assertFalse(config.isOnboardingFlow())

        // A paywall opened later from the app just closes (back to the screen beneath it).
        val fromHome = start(VslBillingActivity::class.java,
            Intent(app, VslBillingActivity::class.java).putExtra("source", "home"))
        click(fromHome, app.getString(com.elrino.elvomex.R.string.billing_close))
        assertTrue(fromHome.isFinishing)
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
