/*
 * Robolectric tests of the splash screen's wait for billing, each in a freshly started app process
 * with the local PlantApiServer running. When billing is already ready and a subscription record
 * exists, the splash marks its ad steps as both skipped and shown. When billing answers, the
 * launch moves on to a next activity without printing the 5 s timeout. tearDown clears
 * subscriptions and readiness, which live in the BillingManager singleton across tests.
 */
package ads.splash

import app.billing2.AdSessionRecord
import app.billing2.BillingManager
import app.nextActivity
import app.settle
import app.startActivity
import app.startAppProcess
import com.elrino.elvomex.ui.activity.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.ByteArrayOutputStream
import java.io.PrintStream

/** The splash's billing wait (ListenerAdapter's splash role). */
@RunWith(RobolectricTestRunner::class)
class SplashBillingReadyTest {
    @After
    fun tearDown() {
        BillingManager.getInstance().ownerIdSubs.clear()
        BillingManager.getInstance().isReady = false
    }

    @Test
    fun aPremiumUsersSplashMarksItsAdStepsDoneWhenBillingIsAlreadyReady() {
        apiserver.PlantApiServer.start()
        // Runs before any billing state is set, because startAppProcess resets process-wide state
        // and runs the app's initializers.
        startAppProcess()
        val billing = BillingManager.getInstance()
        billing.ownerIdSubs.add(AdSessionRecord(listOf("premium")))
        billing.isReady = true
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The splash's flags are read only after settle().
        settle()
        assertTrue("no ad step waits for a premium user", splash.adsSkipped.get())
        assertTrue(splash.adsShown.get())
    }

    @Test
    fun theSplashGoesOnOnceBillingAnswersUnavailableNotAtItsTimeout() {
        apiserver.PlantApiServer.start()
        startAppProcess()
        val app = RuntimeEnvironment.getApplication()
        val err = System.err
        val printed = ByteArrayOutputStream()
        // System.err is captured, with autoflush on, so the timeout's printed exception can be
        // searched for afterwards.
        System.setErr(PrintStream(printed, true))
        try {
            val splash = startActivity(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
            // nextActivity gives the intent the splash went on to; non-null means it did not stop
            // at the splash.
            assertNotNull(nextActivity(splash))
        } finally {
            // Restored in finally, so a failed launch does not leave later tests writing into the
            // buffer.
            System.setErr(err)
        }
        // The splash's wait prints its TimeoutCancellationException when it runs out (LoadAdWithTimeout).
        assertFalse("the splash waited out its 5 s", printed.toString().contains("Timed out waiting for 5000 ms"))
    }
}
