/*
 * Starts the app from its launcher splash, with a Robolectric shadow that makes every Play Billing
 * client builder return one in-test store, then waits until BillingManager reports ready. The
 * store finishes setup synchronously inside startConnection and answers every purchase and
 * product-details query at once on the calling thread. So the manager's first connection both
 * restores the owned weekly subscription and receives its price. tearDown resets the billing
 * singleton, the Remote Config defaults, the database and Koin so each test starts from a fresh
 * process state.
 */
package com.elrino.billing.ui

import android.app.Activity
import android.content.Intent
import android.os.Looper
import app.billing2.BillingManager
import app.startAppProcess
import com.android.billingclient.api.*
import com.elrino.database.PlantDatabase
import com.elrino.elvomex.ui.activity.splash.SplashActivity
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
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
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * J16: the billing listener (BillingManager's state listener, app/dispatch3/TaggedDispatcher kind 12) from
 * the launcher. No Play Store runs here, so the test alone plays it: the client the splash builds is the
 * test's store, which owns the weekly subscription bought before and knows its price. On the first
 * connection the listener's purchase query restores the purchase (premium) and its product-details query
 * brings the price the paywall reads.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], shadows = [BillingRestoreTest.StoreBuilder::class])
class BillingRestoreTest {
    /**
     * Read on each use, so it is always the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Cleared before startAppProcess so the splash builds a new manager rather than reusing
        // one left by another test.
        BillingManager.instance = null
        startAppProcess()
    }

    @After
    fun tearDown() {
        BillingManager.instance = null
        (FirebaseRemoteConfig::class.java.getDeclaredField("defaults").apply { isAccessible = true }
            .get(FirebaseRemoteConfig.getInstance()) as MutableMap<*, *>).clear()
        // With no Koin context or no database bound, getOrNull yields null and there is nothing to
        // close, instead of a throw.
        GlobalContext.getOrNull()?.getOrNull<PlantDatabase>()?.close()
        stopKoin()
    }

    @Test
    fun theFirstConnectionRestoresAnOwnedPurchaseAndBringsThePrices() {
        // The Remote Config default for config_vsl names the weekly and lifetime packages by the
        // ids plant_weekly and plant_lifetime.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("config_vsl" to
            """{"packages":{"weekly":{"idPackage":"plant_weekly"},"lifetime":{"idPackage":"plant_lifetime"}}}"""))
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName(app, SplashActivity::class.java.name)
        Robolectric.buildActivity(SplashActivity::class.java, intent).setup()
        val manager = BillingManager.getInstance()
        // Polls up to 200 times, idling the main looper 100 ms each time. Once isReady holds, each
        // remaining iteration returns at once without idling.
        repeat(200) {
            if (manager.isReady) return@repeat
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        // Identity, not equality: the manager's client is the very store the shadowed builder
        // handed out.
        assertTrue(manager.billingClient === store)

        // One purchase query per type, in-app first, then subscriptions.
        assertEquals(listOf("inapp", "subs"), store.purchaseQueries)
        assertEquals(listOf("plant_weekly"), manager.ownerIdSubs.single().productId)
        assertTrue(manager.isPurchased())
        assertTrue("the flag the ad gates read", manager.isAcknowledging)
        // This is the formatted price of the weekly plan's only pricing phase; its 4 990 000
        // micros are 4.99 USD.
        assertEquals("$4.99", manager.getPriceSub("plant_weekly"))
    }

    /** The Play Billing client builder hands out the test's store. */
    @Implements(BillingClient.Builder::class)
    class StoreBuilder {
        /**
         * Ignores every setting made on the builder and returns the shared store.
         */
        @Implementation
        fun build(): BillingClient = store
    }

    private companion object {
        /**
         * The result every answering stub returns; response code 0 is Play Billing's OK.
         */
        val ok: BillingResult = BillingResult.newBuilder().setResponseCode(0).build()
        /**
         * One store for the class, so the shadow and the assertions see the same instance and its
         * recorded queries.
         */
        val store = StoreInTest()
    }

    /** Test code playing the Play Store: one owned subscription and its product details. */
    private class StoreInTest : BillingClient() {
        /**
         * Every purchase query's type string, appended in call order and never cleared.
         */
        val purchaseQueries = ArrayList<String>()

        override fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) {
            // The type string the params carry; only "subs" gets the owned purchase.
            val type = params.zza()
            purchaseQueries += type
            // The purchase is acknowledged, auto-renewing and in purchaseState 0, with an empty
            // signature.
            val owned = if (type == "subs") listOf(Purchase(
                """{"orderId":"GPA.1","productId":"plant_weekly","purchaseTime":1700000000000,""" +
                    """"purchaseState":0,"purchaseToken":"restored-token","acknowledged":true,"autoRenewing":true}""", "")) else emptyList()
            // Answers synchronously on the caller's thread, before queryPurchasesAsync returns.
            listener.onQueryPurchasesResponse(ok, owned)
        }

        override fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) {
            // Reflection calls ProductDetails' private String constructor, which parses this JSON
            // into one subscription with a single weekly pricing phase.
            val weekly = ProductDetails::class.java.getDeclaredConstructor(String::class.java).apply { isAccessible = true }.newInstance(
                """{"productId":"plant_weekly","type":"subs","title":"Weekly","name":"Weekly","description":"",""" +
                    """"subscriptionOfferDetails":[{"basePlanId":"weekly","offerIdToken":"token","offerTags":[],""" +
                    """"pricingPhases":[{"priceAmountMicros":4990000,"priceCurrencyCode":"USD","formattedPrice":"$4.99",""" +
                    """"billingPeriod":"P1W","recurrenceMode":1}]}]}""")
            // Only a subscription query gets the weekly details; any other type gets an empty list
            // with the same OK result.
            listener.onProductDetailsResponse(ok, if (params.zzb() == "subs") listOf(weekly) else emptyList())
        }

        override fun getConnectionState() = 2
        override fun isReady() = true
        /**
         * Setup finishes inside this call, so the manager's setup-finished work runs before
         * startConnection returns.
         */
        override fun startConnection(listener: BillingClientStateListener) = listener.onBillingSetupFinished(ok)
        override fun endConnection() {}
        override fun isFeatureSupported(feature: String) = ok
        override fun launchBillingFlow(activity: Activity, params: BillingFlowParams) = ok
        override fun showAlternativeBillingOnlyInformationDialog(a: Activity, l: AlternativeBillingOnlyInformationDialogListener) = ok
        override fun showExternalOfferInformationDialog(a: Activity, l: ExternalOfferInformationDialogListener) = ok
        override fun showInAppMessages(a: Activity, p: InAppMessageParams, l: InAppMessageResponseListener) = ok
        /**
         * The asynchronous stubs from here on never call their listeners, so no flow waiting on
         * them completes in this test.
         */
        override fun acknowledgePurchase(p: AcknowledgePurchaseParams, l: AcknowledgePurchaseResponseListener) {}
        override fun consumeAsync(p: ConsumeParams, l: ConsumeResponseListener) {}
        override fun createAlternativeBillingOnlyReportingDetailsAsync(l: AlternativeBillingOnlyReportingDetailsListener) {}
        override fun createExternalOfferReportingDetailsAsync(l: ExternalOfferReportingDetailsListener) {}
        override fun getBillingConfigAsync(p: GetBillingConfigParams, l: BillingConfigResponseListener) {}
        override fun isAlternativeBillingOnlyAvailableAsync(l: AlternativeBillingOnlyAvailabilityListener) {}
        override fun isExternalOfferAvailableAsync(l: ExternalOfferAvailabilityListener) {}
        override fun queryPurchaseHistoryAsync(p: QueryPurchaseHistoryParams, l: PurchaseHistoryResponseListener) {}
        override fun queryPurchaseHistoryAsync(type: String, l: PurchaseHistoryResponseListener) {}
        override fun queryPurchasesAsync(type: String, l: PurchasesResponseListener) {}
        override fun querySkuDetailsAsync(p: SkuDetailsParams, l: SkuDetailsResponseListener) {}
    }
}
