/*
 * Drives EmailAction against a Robolectric activity and reads back whatever it started through the
 * shadow activity. The first test registers a mail composer that answers ACTION_SEND with
 * message/rfc822, so the started intent can be inspected. The second registers none and expects
 * nothing to start, yet the report callback still gets true and the done callback still runs. With
 * the first argument false, the report callback must never be called.
 */
package app.dialog

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import app.chat2.ChatMessage
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J11's report: an answer is reported by e-mail to the support address (EmailAction mode 1). */
@RunWith(RobolectricTestRunner::class)
class EmailActionReportTest {
    /**
     * A getter, so each access reads the application Robolectric supplies for the running test.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /** The chat screen's activity (the report is started from it). */
    private val activity by lazy { org.robolectric.Robolectric.buildActivity(android.app.Activity::class.java).setup().get() }

    @Test
    fun reportSendsTheAnswerToSupportByEmail() {
        val gmail = ComponentName("com.google.android.gm", "com.google.android.gm.ComposeActivityGmail")
        val pm = shadowOf(app.packageManager)
        // The activity has to exist in the package manager before a filter is attached to it; the
        // default category and rfc822 type are what let an e-mail send intent resolve to it.
        pm.addActivityIfNotPresent(gmail)
        pm.addIntentFilterForActivity(gmail, IntentFilter(Intent.ACTION_SEND).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataType("message/rfc822")
        })
        var reported: Boolean? = null
        var done = false
        // The list holds the answer first and the user's question second; the EXTRA_TEXT assertion
        // shows the mail body is the answer's text alone, without the question.
        EmailAction(true, activity, listOf(ChatMessage("Water it weekly."), ChatMessage("How often?", isUser = true)), { reported = it }, { done = true })()

        val sent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertArrayEquals(arrayOf("support@feedback.example"), sent.getStringArrayExtra(Intent.EXTRA_EMAIL))
        assertEquals("Water it weekly.", sent.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals(true, reported)
        assertTrue(done)
    }

    @Test
    fun withoutAMailAppNothingOpensButTheDialogCloses() {
        var done = false
        var reported: Boolean? = null
        EmailAction(true, activity, listOf(ChatMessage("Water it weekly.")), { reported = it }, { done = true })()
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(true, reported)
        assertTrue(done)
    }

    @Test
    fun aDisabledReportOnlyCloses() {
        var done = false
        // The report callback throws, so the test fails if a disabled report ever calls it.
        EmailAction(false, activity, listOf(ChatMessage("x")), { throw AssertionError() }, { done = true })()
        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(done)
    }
}
