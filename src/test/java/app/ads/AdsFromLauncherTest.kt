package app.ads

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.os.SystemClock
import ads.preload.PreloadRegistry
import ads.splash.InterstitialAd
import adstate.Showing
import app.analytics.RecordedFirebaseEvents
import app.onboarding5.BaseOnboardingActivity
import com.elrino.elvomex.MainActivity
import com.elrino.elvomex.ui.activity.splash.SplashActivity
import com.google.android.gms.ads.AdStandIn
import com.google.android.gms.ads.FullScreenStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** J17 from the launcher, as a new user: the splash ad, the first-open native slots from their preload keys, the ad event log. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RecordedFirebaseEvents::class])
class AdsFromLauncherTest {
    private val application: Application get() = RuntimeEnvironment.getApplication()
    private val adPrefs get() = application.getSharedPreferences("elrino_ad_pref", Context.MODE_PRIVATE)
    private val created = mutableListOf<Activity>()
    private val recorder = object : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) { created += activity }
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    @Before
    fun setUp() {
        AdStandIn.fill = true
        AdStandIn.answers = true
        FullScreenStandIn.showSucceeds = true
        RecordedFirebaseEvents.events.clear()
        application.registerActivityLifecycleCallbacks(recorder)
    }

    @After
    fun tearDown() {
        application.unregisterActivityLifecycleCallbacks(recorder)
        AdStandIn.answers = true
        AdStandIn.fill = true
    }

    private inline fun <reified T> screen(): T = created.filterIsInstance<T>().single()

    @Test
    fun aNewUsersLaunchShowsTheSplashAdFillsNativeSlotsFromPreloadAndLogsTheAdEvents() {
        val main = app.launchTo(MainActivity::class.java)

        // The splash loaded its interstitial (the new flow's plan), showed it once (the holder is emptied when it
        // closes) and moved on after it closed.
        val splash = screen<SplashActivity>()
        val splashAd = splash.adResult as InterstitialAd
        assertNull("shown once", splashAd.interstitialResult.ad)
        assertTrue(adPrefs.getLong("KEY_LAST_IMPRESSION_INTERSTITIAL_TIME", 0L) > 0L)

        // The onboarding pages' native slots show the ads their preload keys were filled with.
        val onboarding = screen<BaseOnboardingActivity>()
        val slots = onboarding.pagerAdapter.pages.mapNotNull { it.nativeAdHelper }
        val showing = slots.filter { it.adState.value is Showing }
        assertTrue("no onboarding slot filled from its preload key", showing.isNotEmpty())
        showing.forEach { slot -> assertTrue(slot.preloadKey, PreloadRegistry.getInstance().getAll(slot.preloadKey)!!.ready.get()) }

        // Each ad event reached the event log (Firebase Analytics): requests, matched requests, the paid impression
        // of the splash ad with its value, and the revenue totals.
        val names = RecordedFirebaseEvents.names()
        for (event in listOf("track_ad_request", "track_ad_matched_request", "paid_ad_impression", "paid_ad_impression_value")) {
            assertTrue("$event not logged: $names", event in names)
        }
        val paid = RecordedFirebaseEvents.events.filter { it.first == "paid_ad_impression_value" }.map { it.second }
        assertTrue(paid.toString(), paid.any { it["ad_format"].toString().equals("interstitial", true) })
        assertEquals(0f, adPrefs.getFloat("KEY_CURRENT_TOTAL_REVENUE_AD", -1f), 0f)
        assertNotNull(main)
    }

    @Test
    fun withNoAnswerFromTheAdNetworkTheSplashMovesOnByItsTimeout() {
        AdStandIn.answers = false
        apiserver.PlantApiServer.start()
        app.startAppProcess()
        val intent = application.packageManager.getLaunchIntentForPackage(application.packageName)!!
        val start = SystemClock.uptimeMillis()
        val splash = app.startActivity(intent) as SplashActivity
        var next: android.content.Intent? = null
        while (next == null && SystemClock.uptimeMillis() - start < 120_000) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            Thread.sleep(5)
            next = shadowOf(splash).nextStartedActivity
        }
        assertNotNull("the splash never moved on", next)
        val waited = SystemClock.uptimeMillis() - start
        // Two splash units, each given 30 s: the splash goes on once both timed out, with no ad to show.
        assertTrue("moved on after $waited ms", waited in 60_000L..70_000L)
        assertNull(splash.adResult)
        assertEquals(0L, adPrefs.getLong("KEY_LAST_IMPRESSION_INTERSTITIAL_TIME", 0L))
    }
}
