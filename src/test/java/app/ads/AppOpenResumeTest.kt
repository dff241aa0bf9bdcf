package app.ads

import android.app.Activity
import android.os.Looper
import androidx.lifecycle.ProcessLifecycleOwner
import app.ads.state.AdDisplayState
import app.billing2.BillingManager
import ads.AppResumeManager
import com.google.android.gms.ads.AdStandIn
import com.google.android.gms.ads.FullScreenStandIn
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J17: the app-open ad shows when the app comes back, within its caps. */
@RunWith(RobolectricTestRunner::class)
class AppOpenResumeTest {
    private lateinit var activity: Activity
    private lateinit var manager: AppOpenManager

    @Before
    fun setUp() {
        AdStandIn.fill = true
        FullScreenStandIn.showSucceeds = true
        BillingManager.getInstance().isAcknowledging = false
        BillingManager.getInstance().ownerIdSubs.clear()
        AppResumeManager.getInstance().isEnabled = true
        AppResumeManager.getInstance().skipNextResume = false
        AdDisplayState.getInstance().fullScreenShowing = false
        AppOpenManager.isShowingAd = false
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        manager = AppOpenManager()
        manager.init(RuntimeEnvironment.getApplication(), "ca-app-pub-0000000000000000/3333333333")
        manager.currentActivity = activity
        idle()
    }

    @After
    fun tearDown() {
        AdStandIn.fill = true
        BillingManager.getInstance().isAcknowledging = false
        AppResumeManager.getInstance().isEnabled = true
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun theLoadedAdShowsWhenTheAppComesBackAndTheNextOneLoads() {
        assertTrue(manager.isResumeAdAvailable())
        // The app comes back to the foreground.
        manager.onStart(ProcessLifecycleOwner.get())
        assertNull(manager.appResumeAd)
        assertNotNull(manager.appOpenAd)
        idle()
        // Shown and dismissed: the slot is empty, nothing shows any more, the next ad is loaded.
        assertNull(manager.appOpenAd)
        assertFalse(AppOpenManager.isShowingAd)
        assertTrue(manager.isResumeAdAvailable())
    }

    @Test
    fun anAdOlderThanFourHoursIsNotShownButLoadedAgain() {
        manager.appResumeLoadTime = System.currentTimeMillis() - AppOpenManager.AD_EXPIRY_MILLIS - 1
        assertFalse(manager.showResumeAdIfAvailable(activity))
        idle()
        assertTrue(manager.isResumeAdAvailable())
        assertTrue(manager.showResumeAdIfAvailable(activity))
    }

    @Test
    fun theReturnFromAnAdClickAndOtherFullScreenAdsAreSkipped() {
        manager.adClicked = true
        assertFalse(manager.showResumeAdIfAvailable(activity))
        AdDisplayState.getInstance().fullScreenShowing = true
        assertFalse(manager.showResumeAdIfAvailable(activity))
        AdDisplayState.getInstance().fullScreenShowing = false
        AppResumeManager.getInstance().skipNextResume = true
        assertFalse(manager.showResumeAdIfAvailable(activity))
        // Each skip counts once: the next return shows the ad.
        assertTrue(manager.showResumeAdIfAvailable(activity))
    }

    @Test
    fun purchasersAndSwitchedOffResumeAdsSeeNone() {
        AppResumeManager.getInstance().isEnabled = false
        assertFalse(manager.showResumeAdIfAvailable(activity))
        AppResumeManager.getInstance().isEnabled = true
        BillingManager.getInstance().isAcknowledging = true
        assertFalse(manager.showResumeAdIfAvailable(activity))
        assertNotNull(manager.appResumeAd)
    }

    @Test
    fun noFillLeavesNothingToShow() {
        AdStandIn.fill = false
        val fresh = AppOpenManager()
        fresh.init(RuntimeEnvironment.getApplication(), "ca-app-pub-0000000000000000/3333333333")
        idle()
        assertFalse(fresh.isLoadingAd)
        assertFalse(fresh.showResumeAdIfAvailable(activity))
    }
}
