package com.elrino.billing.ui

import android.content.Intent
import android.os.Looper
import app.ads.nativead.NativeAdHelper
import app.billing2.BillingManager
import app.startAppProcess
import billing.BillingActionLambda
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.elrino.database.PlantDatabase
import com.elrino.elvomex.ui.activity.splash.SplashActivity
import com.google.android.gms.ads.AdStandIn
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.lang.ref.WeakReference
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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
import org.robolectric.annotation.Config

/**
 * J16: a purchase started on the paywall. Under Robolectric no Play Store binds, so the purchase
 * ends unpaid and the ads still load. Then the test alone plays the Play Billing library: it hands
 * the app's purchases listener the purchase record the library would deliver, and the app turns
 * premium (BillingManager.isPurchased / isAcknowledging, the flag the ad gates read): the paywall
 * closes and no ad request goes out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PaywallPurchaseTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        BillingManager.instance = null
        AdStandIn.fill = true
        startAppProcess()
    }

    @After
    fun tearDown() {
        // The billing manager and the Remote Config stand-in are one per process: forget this test's state.
        BillingManager.instance = null
        (FirebaseRemoteConfig::class.java.getDeclaredField("defaults").apply { isAccessible = true }
            .get(FirebaseRemoteConfig.getInstance()) as MutableMap<*, *>).clear()
        GlobalContext.getOrNull()?.getOrNull<PlantDatabase>()?.close()
        stopKoin()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The splash's billing setup: products from the remote paywall config, the Play billing client connected. */
    private fun splashBillingSetup(): BillingManager {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("config_vsl" to
            """{"packages":{"weekly":{"idPackage":"plant_weekly","trialId":"free-trial"},"lifetime":{"idPackage":"plant_lifetime"}}}"""))
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClassName(app, SplashActivity::class.java.name)
        Robolectric.buildActivity(SplashActivity::class.java, intent).setup()
        val manager = BillingManager.getInstance()
        repeat(200) {
            if (manager.billingClient != null) return manager
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        throw AssertionError("the splash never set up billing")
    }

    /** One native ad request through the app's ad manager; the stand-in SDK loads it went out. */
    private fun nativeRequests(): Int {
        val activity = Robolectric.buildActivity(androidx.activity.ComponentActivity::class.java).setup().get()
        val before = AdStandIn.loadCount
        NativeAdHelper(WeakReference(activity)).loadAd({}, {}, {}, "ca-app-pub-0000000000000000/31", "ca-app-pub-0000000000000000/32")
        idle()
        return AdStandIn.loadCount - before
    }

    private fun openPaywall(): VslBillingActivity {
        val intent = Intent(app, VslBillingActivity::class.java).putExtra("source", "home")
        return Robolectric.buildActivity(VslBillingActivity::class.java, intent).setup().get()
    }

    @Test
    fun aPurchaseEndsUnpaidUntilTheStoreReportsOneThenNoAdsLoad() {
        val manager = splashBillingSetup()
        assertEquals(listOf("plant_weekly" to 2, "plant_lifetime" to 1), manager.purchaseItems.take(2).map { it.id to it.type })

        // (a) The paywall offers the config's first product; Continue starts its purchase.
        val paywall = openPaywall()
        val viewModel = paywall.viewModelLazy.value
        assertEquals("plant_weekly", viewModel.packageStateFlow.value.packageId)
        BillingActionLambda(paywall, 1).invoke()
        idle()
        // No Play Store answered: no product details, no purchase, the app is unpaid.
        assertEquals(true, viewModel.purchaseStateFlow.value.isContinueClick)
        assertFalse(manager.isPurchased())
        assertFalse(manager.isAcknowledging)
        assertFalse(paywall.isFinishing)
        // ... and its ads still load.
        assertEquals(1, nativeRequests())

        // (b) The store says paid: the purchase record Play Billing would hand the app's listener.
        val json = """{"orderId":"GPA.0000-0000-0000-00000","packageName":"${app.packageName}",""" +
            """"productId":"plant_weekly","purchaseTime":1700000000000,"purchaseState":0,""" +
            """"purchaseToken":"test-token-plant-weekly","acknowledged":true,"autoRenewing":true}"""
        val purchase = Purchase(json, "")
        manager.purchasesUpdatedListener.onPurchasesUpdated(
            BillingResult.newBuilder().setResponseCode(BillingClientOk).build(), mutableListOf(purchase))
        idle()

        assertTrue(manager.isPurchased())
        assertTrue("the flag the ad gates read", manager.isAcknowledging)
        assertEquals(listOf("plant_weekly"), manager.ownerIdSubs.single().productId)
        // The paywall hears of the purchase and closes.
        assertTrue(paywall.isPurchaseHandled)
        assertTrue(paywall.isFinishing)
        // Premium: no ad request goes out.
        assertEquals(0, nativeRequests())
        assertNotNull(manager.billingClient)
    }

    private companion object {
        const val BillingClientOk = 0
    }
}
