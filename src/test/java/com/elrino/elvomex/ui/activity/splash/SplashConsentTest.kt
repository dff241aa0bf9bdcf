package com.elrino.elvomex.ui.activity.splash

import ads.splash.checkConsent
import android.content.Intent
import android.os.Looper
import app.ads.config.AdConfig
import app.ads2.AdManager as SdkAdManager
import app.startAppProcess
import com.elrino.database.PlantDatabase
import com.elrino.elvomex.App
import com.google.android.gms.ads.MobileAds
import com.google.android.ump.UserMessagingPlatform
import kotlinx.coroutines.async
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import org.junit.After
import org.junit.Assert.assertEquals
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
 * The splash's consent step (ads/splash/ConsentCheckCoroutine.kt, SplashActivity.checkConsent):
 * one UMP update through app.ads.ConsentManager; its answer (consent given) resumes the caller and
 * the ad networks start once (MobileAds.initialize). The recovered splash does not call this step.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class SplashConsentTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        startAppProcess()
        SdkAdManager.instance = null
        SdkAdManager.getInstance().init(app as App, AdConfig())
        UserMessagingPlatform.StandIn.updateSucceeds = true
        UserMessagingPlatform.StandIn.formAvailable = false
    }

    @After
    fun tearDown() {
        GlobalContext.getOrNull()?.getOrNull<PlantDatabase>()?.close()
        stopKoin()
    }

    @Test
    fun consentCheckAnswersAndStartsMobileAdsOnce() = runTest {
        val intent = Intent(Intent.ACTION_MAIN).setClassName(app, SplashActivity::class.java.name)
        // The splash as attached (before onCreate, so its own startup does not run here).
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).get()
        val before = MobileAds.initializeCount
        val first = async { splash.checkConsent() }
        runCurrent(); shadowOf(Looper.getMainLooper()).idle(); runCurrent()
        assertEquals(true, first.await())
        assertEquals(1, MobileAds.initializeCount - before)
        assertTrue(MobileAds.isInitialized())

        // Another check answers again; the networks are not started twice.
        val second = async { splash.checkConsent() }
        runCurrent(); shadowOf(Looper.getMainLooper()).idle(); runCurrent()
        assertEquals(true, second.await())
        assertEquals(1, MobileAds.initializeCount - before)
    }
}
