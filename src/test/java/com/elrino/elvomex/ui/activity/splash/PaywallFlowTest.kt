package com.elrino.elvomex.ui.activity.splash

import app.billing.config.BillingTimingKey
import app.billing.config.RemoteConfigPrefs
import app.config.AppConfigHolder
import app.startAppProcess
import app.tapDescription
import com.elrino.billing.ui.VslBillingActivity
import com.elrino.database.PlantDatabase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import android.content.Intent
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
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
        tapDescription(paywall, app.getString(com.elrino.elvomex.R.string.billing_close))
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
        tapDescription(fromHome, app.getString(com.elrino.elvomex.R.string.billing_close))
        assertTrue(fromHome.isFinishing)
        assertNull(shadowOf(app).nextStartedActivity)
    }
}
