package app.analytics

import com.elrino.elvomex.MainActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLog

/**
 * J18 from the launcher: a new user's first launch (J2 first-open screens with the J17 ads), a walk over the main screen's
 * tabs (J4, J8-J10) and the paywall's Continue (J16); the events their code logs are read back from the sinks
 * FeatureInitConfig registers: Firebase Analytics (behind FirebaseEventLogger, FirebaseAnalyticsPlugin,
 * ServiceAnalyticsPlugin, and the app's direct calls) and the logcat sinks (LogcatEventLogger, ServicePlugin).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RecordedFirebaseEvents::class])
class AnalyticsFromLauncherTest {
    @After
    fun tearDown() = RecordedFirebaseEvents.events.clear()

    @Test
    fun eventsOfTheJobsAUserGoesThroughReachTheRegisteredSinks() {
        RecordedFirebaseEvents.events.clear()
        ShadowLog.clear()
        val main = app.launchTo(MainActivity::class.java)
        for (tab in listOf("label_nav_reminder", "screen_categories", "label_nav_garden", "label_nav_home")) {
            app.tapText(main, main.getString(main.resources.getIdentifier(tab, "string", main.packageName)))
        }
        // The home's premium button opens the paywall; the user taps its Continue.
        app.tapDescription(main, "premium")
        val paywall = app.startActivity(shadowOf(main).nextStartedActivity)
        app.tapText(paywall, "Continue")

        val firebase = RecordedFirebaseEvents.names()
        // J2 splash, language, onboarding and its hand-off to the main screen (AnalyticsLogger -> FirebaseEventLogger);
        // J17 ad requests and the splash ad's paid impression; J4 the main screen's screen views (ServiceRegistry ->
        // ServiceAnalyticsPlugin); J8 My Garden (AnalyticsLogger); J16 the paywall's Continue (EventLogger -> AnalyticsLogger).
        for (event in listOf("splash_view", "lfo1_view", "ob1_view", "open_main", "track_ad_request", "paid_ad_impression",
                "home_view", "garden_view", "iap_btn_click")) {
            assertTrue("$event did not reach Firebase Analytics: $firebase", event in firebase)
        }
        val click = RecordedFirebaseEvents.events.last { it.first == "iap_btn_click" }.second
        assertTrue(click.toString(), click["source"] == "home" && click.containsKey("package_id"))
        // The logcat sinks saw the facades' events as well.
        val logcat = ShadowLog.getLogsForTag("Analytics").map { it.msg }
        for (event in listOf("open_main", "garden_view", "iap_btn_click")) {
            assertTrue("$event not in the logcat sink: $logcat", logcat.any { it.contains("LoggedEvent(name=$event,") })
        }
        val service = ShadowLog.getLogsForTag("ServicePlugin").map { it.msg }
        assertTrue(service.toString(), service.any { it.startsWith("eventName(home_view)") })
    }
}
