package ads.splash

import app.billing2.AdSessionRecord
import app.billing2.BillingManager
import app.settle
import app.startAppProcess
import com.elrino.elvomex.ui.activity.splash.SplashActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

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
        startAppProcess()
        val billing = BillingManager.getInstance()
        billing.ownerIdSubs.add(AdSessionRecord(listOf("premium")))
        billing.isReady = true
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        settle()
        assertTrue("no ad step waits for a premium user", splash.adsSkipped.get())
        assertTrue(splash.adsShown.get())
    }
}
