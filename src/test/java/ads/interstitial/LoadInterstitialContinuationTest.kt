/*
 * Robolectric tests that call loadInterstitialAd directly. A no-fill answer resumes the caller
 * with null and stores nothing. A unit whose count in setting_admod.pref is 100 gets an empty
 * holder without a request, while at 99 it loads. setUp clears that preference file, the
 * subscriptions and loadedAd, and turns fill back on.
 */
package ads.interstitial

import android.content.Context
import android.os.Looper
import app.billing2.AdSessionRecord
import app.billing2.BillingManager
import com.google.android.gms.ads.AdStandIn
import kotlinx.coroutines.async
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J17 interstitial load rules through loadInterstitialAd (LoadInterstitialContinuation.kt) itself. */
@RunWith(RobolectricTestRunner::class)
class LoadInterstitialContinuationTest {
    private lateinit var activity: TestAdActivity
    /**
     * A getter, so it reads from whichever activity setUp built for the current test.
     */
    private val prefs get() = activity.getSharedPreferences("setting_admod.pref", Context.MODE_PRIVATE)

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(TestAdActivity::class.java).setup().get()
        AdStandIn.fill = true
        BillingManager.getInstance().ownerIdSubs.clear()
        prefs.edit().clear().commit()
        InterstitialAdLoader.loadedAd = null
    }

    @After
    fun tearDown() {
        BillingManager.getInstance().ownerIdSubs.clear()
        AdStandIn.fill = true
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun noFillResumesWithNull() = runTest {
        AdStandIn.fill = false
        val result = async { loadInterstitialAd(activity, "ca-app-pub-0000000000000000/32") }
        runCurrent(); idle(); runCurrent()
        assertNull(result.await())
        assertNull(InterstitialAdLoader.loadedAd)
    }

    @Test
    fun aUnitAtItsCapOfAHundredSendsNoRequestAndGetsAnEmptyHolder() = runTest {
        // The count is stored under the ad unit id itself as the key.
        prefs.edit().putInt("ca-app-pub-0000000000000000/33", 100).commit()
        val before = AdStandIn.loadCount
        val result = async { loadInterstitialAd(activity, "ca-app-pub-0000000000000000/33") }
        // At the cap the result is ready after runCurrent alone, because no request is made and
        // nothing waits on the looper.
        runCurrent()
        val holder = result.await()
        assertNotNull(holder)
        assertNull(holder!!.ad)
        assertEquals(0, AdStandIn.loadCount - before)

        // At 99, one below the cap, a request goes out and a filled ad comes back.
        prefs.edit().putInt("ca-app-pub-0000000000000000/33", 99).commit()
        val again = async { loadInterstitialAd(activity, "ca-app-pub-0000000000000000/33") }
        runCurrent(); idle(); runCurrent()
        assertNotNull(again.await()!!.ad)
        assertEquals(1, AdStandIn.loadCount - before)
    }

}
