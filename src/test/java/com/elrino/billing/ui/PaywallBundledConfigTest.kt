package com.elrino.billing.ui

import app.analytics.RecordedFirebaseEvents
import app.billing2.BillingManager
import app.screenTexts
import billing.PurchaseState
import com.elrino.elvomex.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * J16 from the launcher with no remote paywall config: the paywall (DialogContent's paywall kind) offers the bundled
 * config's packages by their titles, and Continue asks billing for the tapped one; with no store, it stays unpaid.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RecordedFirebaseEvents::class])
class PaywallBundledConfigTest {
    @After
    fun tearDown() {
        RecordedFirebaseEvents.events.clear()
        BillingManager.instance = null
    }

    @Test
    fun theBundledPackagesAreOfferedAndContinueAsksForTheTappedOne() {
        val main = app.launchTo(MainActivity::class.java)
        app.tapDescription(main, "premium")
        val paywall = app.startActivity(shadowOf(main).nextStartedActivity) as VslBillingActivity
        val texts = screenTexts(paywall)
        assertTrue(texts.toString(), "Weekly" in texts && "Yearly" in texts)

        app.tapText(paywall, "Yearly")
        app.tapText(paywall, "Continue")
        val click = RecordedFirebaseEvents.events.last { it.first == "iap_btn_click" }.second
        assertEquals("plant_premium_yearly", click["package_id"])
        // No store: billing reports its init error, the purchase gives no message and the paywall stays, unpaid.
        assertEquals(PurchaseState("", true), paywall.viewModelLazy.value.purchaseStateFlow.value)
        assertTrue(screenTexts(paywall).toString(), "Continue" in screenTexts(paywall) && !paywall.isFinishing)
        assertTrue(!BillingManager.getInstance().isPurchased())
    }
}
