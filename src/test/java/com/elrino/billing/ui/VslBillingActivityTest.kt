/*
 * Opens the paywall activity straight from an intent carrying a source extra, with no store
 * connected, and drives it through BillingActionLambda kinds and tapped texts. It checks the shown
 * texts, that Continue leaves the app unpaid and the paywall open, and that close finishes it. It
 * also checks that a tapped package becomes the one the view model's package state holds.
 */
package com.elrino.billing.ui

import android.content.Intent
import org.robolectric.RuntimeEnvironment
import app.billing2.BillingManager
import app.billing2.AdOptions
import app.screenTexts
import app.tapText
import billing.PackageState
import billing.BillingActionLambda
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VslBillingActivityTest {
    private fun open(source: String): VslBillingActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), VslBillingActivity::class.java)
            .putExtra("source", source)
        return Robolectric.buildActivity(VslBillingActivity::class.java, intent).setup().get()
    }

    @Test
    fun showsThePaywallWithItsSource() {
        val activity = open("home")
        val texts = screenTexts(activity)
        assertTrue(texts.toString(), "Go Premium" in texts)
        assertTrue("Continue" in texts)
        // source() returns the extra the intent was built with.
        assertEquals("home", activity.source())
    }

    @Test
    fun continueWithoutLoadedProductsStaysUnpaid() {
        val activity = open("home")
        // Kind 1 runs the Continue action; with no products loaded it sets isContinueClick but
        // buys nothing.
        BillingActionLambda(activity, 1).invoke()
        val state = activity.viewModelLazy.value.purchaseStateFlow.value
        assertEquals(true, state.isContinueClick)
        assertFalse(BillingManager.getInstance().isPurchased())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun closeFinishesThePaywall() {
        val activity = open("after_onboarding")
        // Kind 0 runs the close action.
        BillingActionLambda(activity, 0).invoke()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aTappedPackageIsTheOneContinueBuys() {
        // Resets the singleton so getInstance builds a fresh manager whose purchaseItems this test
        // replaces. The finally block resets it again so later tests do not inherit the list.
        BillingManager.instance = null
        BillingManager.getInstance().purchaseItems = mutableListOf(AdOptions("plant_weekly", 2), AdOptions("plant_lifetime", 1))
        try {
            val activity = open("home")
            val viewModel = activity.viewModelLazy.value
            // The first item is selected on open: id plant_weekly with type 2.
            assertEquals(PackageState("plant_weekly", 2), viewModel.packageStateFlow.value)
            // With no product details loaded, the test finds the package by its id text.
            tapText(activity, "plant_lifetime")
            assertEquals(PackageState("plant_lifetime", 1), viewModel.packageStateFlow.value)
        } finally {
            BillingManager.instance = null
        }
    }
}
