package app.ads

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.startAppProcess
import ads.splash.checkConsent
import com.elrino.elvomex.ui.activity.splash.SplashActivity
import android.os.Looper
import app.ads.config.AdConfig
import app.ads2.AdManager as SdkAdManager
import app.ads.model.RewardedAdHolder
import app.billing2.BillingManager
import app.rewardads.RewardAdPolicy
import app.rewardads.RewardAdShowCallback
import app.settings.ChatbotPreferences
import app.rewardads.RewardAdUtil
import com.elrino.elvomex.App
import com.google.android.gms.ads.AdStandIn
import com.google.android.gms.ads.FullScreenStandIn
import com.google.android.gms.ads.MobileAds
import com.google.android.ump.UserMessagingPlatform
import com.mbridge.msdk.out.MBridgeSDKFactory
import com.unity3d.ads.metadata.MetaData
import kotlinx.coroutines.async
import kotlinx.coroutines.test.runCurrent
import kotlinx.coroutines.test.runTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.lang.ref.WeakReference

/** J17: a failed consent update still starts the ad networks; a rewarded ad loads, shows and grants its reward. */
@RunWith(RobolectricTestRunner::class)
class AdsJ17Test {
    private lateinit var activity: Activity
    private lateinit var app: App

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication() as App
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // A fresh ad manager, given the app and its config as App.onCreate does.
        SdkAdManager.instance = null
        SdkAdManager.getInstance().init(app, AdConfig().apply { testDeviceIds = mutableListOf("TEST-DEVICE") })
        AdStandIn.fill = true
        FullScreenStandIn.showSucceeds = true
        UserMessagingPlatform.StandIn.updateSucceeds = true
        UserMessagingPlatform.StandIn.formAvailable = false
        BillingManager.getInstance().isAcknowledging = false
    }

    @After
    fun tearDown() {
        AdStandIn.fill = true
        UserMessagingPlatform.StandIn.updateSucceeds = true
        UserMessagingPlatform.StandIn.formAvailable = false
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun aFailedUpdateOrADeniedPurposeStillAnswersAndStartsOnce() = runTest {
        activity.getSharedPreferences(activity.packageName + "_preferences", Context.MODE_PRIVATE)
            .edit().putString("IABTCF_PurposeConsents", "0110").commit()
        UserMessagingPlatform.StandIn.updateSucceeds = false
        val before = MobileAds.initializeCount
        // The splash's consent step (SplashActivity.checkConsent), on the splash as attached (the process started).
        startAppProcess()
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(Intent.ACTION_MAIN).setClassName(app, SplashActivity::class.java.name)).get()
        val result = async { splash.checkConsent() }
        runCurrent(); idle(); runCurrent()
        assertEquals(false, result.await())
        assertEquals(1, MobileAds.initializeCount - before)
        // The networks started are told of the refusal.
        assertEquals(0, MBridgeSDKFactory.getMBridgeSDK().consentStatus)
        assertEquals(false, MetaData.committed("gdpr.consent"))
        activity.getSharedPreferences(activity.packageName + "_preferences", Context.MODE_PRIVATE)
            .edit().clear().commit()
        org.koin.core.context.GlobalContext.getOrNull()?.getOrNull<com.elrino.database.PlantDatabase>()?.close()
        org.koin.core.context.stopKoin()
    }

    @Test
    fun aRewardedAdLoadsShowsAndGrantsItsReward() {
        val util = RewardAdUtil()
        val ids = Pair("ca-app-pub-0000000000000000/2222222222", "ca-app-pub-0000000000000000/1111111111")
        val key = RewardAdUtil.joinKey(ids.first, ids.second)

        // Not reloading: the default unit loads; once filled its slot is stored under the pair's key.
        util.loadRewardAd(activity, ids, false)
        idle()
        val holder: RewardedAdHolder? = util.loadedAds[key]
        assertNotNull(holder)
        assertTrue(holder!!.isReady())
        assertEquals(ids.second, holder.rewardedAd!!.adUnitId)

        // Shown: the reward is granted (the gated action runs) once the ad is dismissed, and the slot
        // is emptied (an ad shows once).
        var granted = 0
        val callback = RewardAdShowCallback(holder, { granted++ }, false, WeakReference(activity), util, ids, false)
        SdkAdManager.getInstance().showRewardAd(activity, holder, callback)
        idle()
        assertEquals(1, granted)
        assertFalse(holder.isReady())
    }

    @Test
    fun noRewardedFillLeavesTheKeyFreeForARetry() {
        AdStandIn.fill = false
        val util = RewardAdUtil()
        val ids = Pair("ca-app-pub-0000000000000000/2222222222", "ca-app-pub-0000000000000000/1111111111")
        util.loadRewardAd(activity, ids, false)
        idle()
        val key = RewardAdUtil.joinKey(ids.first, ids.second)
        assertTrue(util.loadedAds.containsKey(key))
        assertNull(util.loadedAds[key])

        // Showing without an ad: the flow goes on at once (the gated action runs) and a reload starts.
        var granted = 0
        val empty = RewardedAdHolder()
        SdkAdManager.getInstance().showRewardAd(
            activity, empty, RewardAdShowCallback(empty, { granted++ }, false, WeakReference(activity), util, ids, false)
        )
        assertEquals(1, granted)
    }

    @Test
    fun theChatsRewardPolicyGatesMessagesAndItsAdGrantsTheReward() {
        activity.getSharedPreferences("chatbot", Context.MODE_PRIVATE).edit().clear().commit()
        val prefs = ChatbotPreferences(activity)
        val policy = RewardAdPolicy(RewardAdUtil(), prefs)
        // A new day: three free messages, none sent.
        assertEquals(0, prefs.countSentMesFree2)
        assertTrue(policy.canSendFree())
        val ids = policy.highFloorAdsIds
        val key = RewardAdUtil.buildKey(ids.first, ids.second)

        // Two sent: one free left, so the ad loads ahead (high floor unit first).
        prefs.countSentMesFree2 = 2
        policy.tryLoadAd(activity)
        idle()
        val holder = policy.rewardAdManager.loadedAds[key]
        assertNotNull(holder)
        assertEquals(ids.first, holder!!.rewardedAd!!.adUnitId)

        // All free messages used: the next one goes through the rewarded ad, granted on dismiss.
        prefs.countSentMesFree2 = 3
        assertFalse(policy.canSendFree())
        var granted = 0
        SdkAdManager.getInstance().showRewardAd(
            activity, holder, RewardAdShowCallback(holder, { granted++ }, false, WeakReference(activity), policy.rewardAdUtil, ids, true)
        )
        idle()
        assertEquals(1, granted)
        assertFalse(holder.isReady())
        activity.getSharedPreferences("chatbot", Context.MODE_PRIVATE).edit().clear().commit()
    }
}
