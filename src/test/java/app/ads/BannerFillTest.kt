/*
 * Drives AdmobBannerLoader end to end: load wraps its callback-based loadAd in a suspending call
 * that LoadCallback resumes with a SuccessResult or an ErrorResult, while listener writes the
 * names of its callbacks into events. Each test starts load in an async block, then alternates
 * runCurrent with idling the main looper before awaiting the result. AdStandIn.fill decides
 * whether a load fills; it lasts for the whole process, so it is set before and restored after
 * each test.
 */
package app.ads

import android.app.Activity
import android.graphics.Color
import android.os.Looper
import android.widget.FrameLayout
import ads.AdViewPopulateConfig
import ads.LoadCallback
import ads.admob.AdmobBannerLoader
import ads.admob.AdmobRequest
import app.ads2.AdCallback
import app.ads2.AdUnitIdParcel
import banner.ActivityRequest
import banner.AdOptions
import banner.BannerSize
import banner.BannerType
import banner.ErrorResult
import banner.SuccessResult
import com.google.android.gms.ads.AdStandIn
import com.google.android.gms.ads.AdView
import com.google.firebase.messaging.r_2
import kotlinx.coroutines.async
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J17: an AdMob banner loads, fills its container and reports its events. */
@RunWith(RobolectricTestRunner::class)
class BannerFillTest {
    private lateinit var activity: Activity
    /**
     * Callback names in the order they arrive; the no-fill part clears it, so only the failed
     * load's entries are compared.
     */
    private val events = ArrayList<String>()
    private val listener = object : AdCallback() {
        override fun onClicked() { events += "loaded" }
        override fun onLoadFailed(code: r_2) { events += "failed" }
    }

    @Before
    fun setUp() {
        AdStandIn.fill = true
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    @After
    fun tearDown() {
        AdStandIn.fill = true
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Every load asks for the same unit id, which both the success and the error result are
     * checked against.
     */
    private suspend fun load(size: BannerSize): Any? = suspendCancellableCoroutine { continuation ->
        val request = AdmobRequest(activity, AdUnitIdParcel("ca-app-pub-0000000000000000/4444444444"), BannerType.STANDARD, size)
        AdmobBannerLoader.loadAd(request, LoadCallback(continuation), listener)
    }

    @Test
    fun aBannerFillsItsContainer() = runTest {
        val pending = async { load(BannerSize.ADAPTIVE) }
        // The first runCurrent runs the async body up to its suspension, so loadAd has been called
        // before idle drains the main looper; the second runCurrent lets the resumed coroutine
        // complete.
        runCurrent(); idle(); runCurrent()
        val result = pending.await() as SuccessResult
        val banner = result.ad as AdOptions
        assertEquals("ca-app-pub-0000000000000000/4444444444", banner.adUnitId)
        val adView = banner.getAdView() as AdView
        // The adaptive size takes the screen width in dp.
        val widthDp = (activity.resources.displayMetrics.widthPixels / activity.resources.displayMetrics.density).toInt()
        assertEquals(widthDp, adView.adSize!!.width)
        assertEquals(listOf("loaded"), events)

        val container = FrameLayout(activity)
        AdmobBannerLoader.populateBannerContainer(AdViewPopulateConfig(container, Color.WHITE, ActivityRequest.TOP), result)
        assertTrue(container.indexOfChild(adView) >= 0)
        assertSame(container, adView.parent)
        // The fresh container had no children, so after populating it holds the banner and one
        // more view the loader adds.
        assertEquals(2, container.childCount)
        // Populating again leaves the banner where it is.
        AdmobBannerLoader.populateBannerContainer(AdViewPopulateConfig(container, Color.WHITE, ActivityRequest.TOP), result)
        assertEquals(2, container.childCount)
    }

    @Test
    fun aFixedSizeAndANoFill() = runTest {
        val pending = async { load(BannerSize.MEDIUM_RECTANGLE) }
        runCurrent(); idle(); runCurrent()
        val adView = ((pending.await() as SuccessResult).ad as AdOptions).getAdView() as AdView
        // MEDIUM_RECTANGLE is a fixed size, 300 dp wide whatever the screen, unlike the adaptive
        // one.
        assertEquals(300, adView.adSize!!.width)

        AdStandIn.fill = false
        events.clear()
        val failed = async { load(BannerSize.ADAPTIVE) }
        runCurrent(); idle(); runCurrent()
        val error = failed.await() as ErrorResult
        // A failed load still reports which unit it was for.
        assertEquals("ca-app-pub-0000000000000000/4444444444", error.adUnitId)
        assertEquals(listOf("failed"), events)
    }
}
