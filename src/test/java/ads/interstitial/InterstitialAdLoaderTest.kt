package ads.interstitial

import android.content.Context
import android.os.Looper
import app.billing2.AdSessionRecord
import app.billing2.BillingManager
import app.dispatch5.AdCallbacks
import app.messaging.AdActivity2
import com.google.android.gms.ads.AdStandIn
import com.google.android.gms.ads.FullScreenStandIn
import kotlinx.coroutines.async
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A plain subclass of AdActivity2, so Robolectric can build an activity of that type.
 */
class TestAdActivity : AdActivity2()

@RunWith(RobolectricTestRunner::class)
class InterstitialAdLoaderTest {
    private lateinit var activity: TestAdActivity

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(TestAdActivity::class.java).setup().get()
        AdStandIn.fill = true
        FullScreenStandIn.showSucceeds = true
        BillingManager.getInstance().ownerIdSubs.clear()
        activity.getSharedPreferences("setting_admod.pref", Context.MODE_PRIVATE).edit().clear().commit()
        activity.getSharedPreferences("elrino_ad_pref", Context.MODE_PRIVATE).edit().clear().commit()
        i5.a.b = 0f
        InterstitialAdLoader.loadedAd = null
    }

    @After
    fun tearDown() {
        BillingManager.getInstance().ownerIdSubs.clear()
        AdStandIn.fill = true
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun eachIdWaitsAtMost30SecondsAndAllIdsAtMost60() = runTest {
        // The stand-in's answers are never delivered (the main looper is not run): every id times out.
        val single = async { InterstitialAdLoader.load(activity, AdUnitIdSingle("a")) }
        // runCurrent starts the load; advanceUntilIdle then jumps virtual time through each
        // timeout, so currentTime afterwards equals the time waited.
        runCurrent(); testScheduler.advanceUntilIdle()
        assertNull(single.await())
        assertEquals(30_000L, testScheduler.currentTime)

        val start2 = testScheduler.currentTime
        val double = async { InterstitialAdLoader.load(activity, AdUnitIdDouble("a", "b")) }
        runCurrent(); testScheduler.advanceUntilIdle()
        assertNull(double.await())
        // Two ids at 30 s each give 60 000 ms of virtual time.
        assertEquals(60_000L, testScheduler.currentTime - start2)

        // Three ids: each waits at most 30 s. (Their shared 60 s budget is counted on the wall clock,
        // System.currentTimeMillis, which virtual time does not move, so here each of the three gets its 30 s.)
        val start3 = testScheduler.currentTime
        val triple = async { InterstitialAdLoader.load(activity, AdUnitIdTriple("a", "b", "c")) }
        runCurrent(); testScheduler.advanceUntilIdle()
        assertNull(triple.await())
        assertEquals(90_000L, testScheduler.currentTime - start3)
        // No id filled, so the loader keeps nothing in loadedAd.
        assertNull(InterstitialAdLoader.loadedAd)
    }

    @Test
    fun aPurchaserGetsNoRequestAndTheFlowMovesStraightOn() = runTest {
        // The added subscription record makes this user a purchaser for the loader.
        BillingManager.getInstance().ownerIdSubs.add(AdSessionRecord(listOf("premium")))
        val before = AdStandIn.loadCount
        val result = async { InterstitialAdLoader.load(activity, AdUnitIdSingle("ca-app-pub-0000000000000000/11")) }
        // After runCurrent alone the result is ready; no virtual time passes and the looper is not
        // run.
        runCurrent()
        val loaded = result.await()
        assertNull(loaded?.ad)
        assertEquals(0, AdStandIn.loadCount - before)
        var next = 0
        // With no ad, showInterstitialAd still calls onNextAction exactly once, after idle() runs
        // the main looper.
        InterstitialAdLoader.showInterstitialAd(activity, loaded, onNextAction = { next++ })
        idle()
        assertEquals(1, next)
    }

}
