package app.analytics

import android.content.Intent
import android.os.Looper
import analytics.logging.FirebaseEventLogger
import analytics.logging.LogcatEventLogger
import analytics2.FirebaseAnalyticsPlugin
import com.elrino.database.PlantDatabase
import com.elrino.elvomex.MainActivity
import com.ixlaro.easyanr.ANRDetailActivity
import com.ixlaro.easyanr.helpers.GlobalHelper
import org.junit.After
import org.junit.Assert.assertEquals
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
import org.robolectric.shadows.ShadowLog
import serviceplugins.ServiceAnalyticsPlugin
import serviceplugins.ServicePlugin
import timber.log.Timber

/** J18 event logging and J19 the ANR watcher, through the app as its process starts. */
@RunWith(RobolectricTestRunner::class)
class AnalyticsStartTest {
    @Before
    fun start() {
        ShadowLog.clear()
        app.startAppProcess()
    }

    @After
    fun stop() {
        GlobalContext.getOrNull()?.getOrNull<PlantDatabase>()?.close()
        stopKoin()
        Timber.uprootAll()
    }

    private fun logs(tag: String) = ShadowLog.getLogsForTag(tag).map { it.msg }

    @Test
    fun eventsOfEachFacadeReachTheRegisteredSinks() {
        // analytics.Analytics (camera, result, add-to-garden events) -> the AnalyticsLogger sinks (logcat one read back).
        identify.analytics.IdentifyAnalytics.logCapturePhotoFlower()
        assertTrue(logs("Analytics").toString(), logs("Analytics").any {
            it.startsWith("Received analytics event: LoggedEvent(name=capture_photo_flower") && it.contains("sdk_version")
        })

        // analytics.core.Analytics -> the plugin hub (ConsoleAnalyticsPlugin logs through Timber). Its callers (the
        // chatbot's ClickWrapper, ChatViewModel, VslChatbotUtils) are not in the build yet: the chatbot's back-click
        // event is tracked as ClickWrapper(17) would track it.
        val seen = mutableListOf<String>()
        Timber.plant(object : Timber.Tree() {
            override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
                if (tag == "ConsoleAnalyticsPlugin") seen += message
            }
        })
        analytics.core.Analytics.track("back_click", "feature_name" to "chatbot", "sdk_version" to "1.0.0", "screen" to "chatbot")
        assertTrue(seen.toString(), seen.contains("eventName(back_click), params(feature_name=chatbot,sdk_version=1.0.0,screen=chatbot)"))
    }

    @Test
    fun aBlockedMainThreadIsRecordedAsAnAnr() {
        // RatingAndANRInitializer started the watcher with delayTime 4000 ms; block the main thread past it.
        assertEquals(Looper.getMainLooper().thread, Thread.currentThread())
        Thread.sleep(5200)
        Thread.sleep(300)
        val reports = logs("SampleDetectANR").filter { it.startsWith("processANR: Method: ") }
        assertTrue(logs("SampleDetectANR").toString(), reports.any { it.contains("is blocking main thread for at least") })
        // No app action is set (appAction null, isDebugVariant false): the report is recorded, nothing is shown.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }

    @Test
    fun anrDetailShowsTheStackItIsGiven() {
        // The screen the watcher would open in a debug build with ShowStackTrace, given the same extra.
        val stack = arrayOf<StackTraceElement?>(StackTraceElement("a.B", "block", "B.kt", 7))
        val intent = Intent(RuntimeEnvironment.getApplication(), ANRDetailActivity::class.java)
            .putExtra("STACK_TRACE_EXTRA", GlobalHelper.getLog(stack))
        val activity = Robolectric.buildActivity(ANRDetailActivity::class.java, intent).setup().get()
        val text = activity.findViewById<android.widget.TextView>(com.elrino.elvomex.R.id.txt_log_01)!!.text.toString()
        assertEquals("a.B.block(B.kt:7)\n", text)
    }
}
