package com.elrino.billing.ui

import android.content.Context
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.lifecycle.ViewModelLazy
import app.billing2.BillingCallback
import app.billing2.BillingManager
import billing.ActivityStoreLambda
import billing.BillingActionLambda
import billing.VslBillingViewModel
import billingui.BillingScreen

/**
 * The paywall. Opened with the extra "source" (where it was opened from). It offers the first
 * product of the billing manager's purchase items; continue starts its purchase flow, close and
 * finish report to BillingConfig.listener, and a reported purchase logs its events and closes it
 * (BillingCallback kind 1).
 */
class VslBillingActivity : ComponentActivity() {
    internal val viewModelLazy: Lazy<VslBillingViewModel> = ViewModelLazy(
        VslBillingViewModel::class,
        ActivityStoreLambda(this, 1) as () -> androidx.lifecycle.ViewModelStore,
        ActivityStoreLambda(this, 0) as () -> androidx.lifecycle.ViewModelProvider.Factory,
        ActivityStoreLambda(this, 2) as () -> androidx.lifecycle.viewmodel.CreationExtras,
    )

    /** Where the paywall was opened from (the "source" extra). */
    var billingSource: String = ""

    /** The type of the offered package (1 one-time, 2 subscription); reported on close. */
    var billingType: Int = 2

    /** How many times the paywall has been shown, this time included. */
    var viewCount: Int = 0

    /** Set by the first reported purchase, so a repeated success does nothing. */
    var isPurchaseHandled: Boolean = false

    private val purchaseCallback = BillingCallback(this, 1)

    val convertNumber: Int get() = viewCount

    fun source(): String = billingSource

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        billingSource = intent?.getStringExtra("source") ?: ""
        val prefs = getSharedPreferences("vsl_billing", Context.MODE_PRIVATE)
        viewCount = prefs.getInt("view_count", 0) + 1
        prefs.edit().putInt("view_count", viewCount).apply()

        val manager = BillingManager.getInstance()
        manager.listeners.add(purchaseCallback)
        val item = manager.purchaseItems.firstOrNull()
        if (item != null) {
            billingType = item.type
            viewModelLazy.value.loadPackage(item.type, item.id)
        }
        val viewModel = viewModelLazy.value
        setContent {
            BillingScreen.Render(
                viewModel = viewModel,
                onClose = BillingActionLambda(this, 0),
                onContinue = BillingActionLambda(this, 1),
                onTerms = BillingActionLambda(this, 4),
                onPolicy = BillingActionLambda(this, 3),
            )
        }
    }

    override fun onDestroy() {
        BillingManager.getInstance().listeners.remove(purchaseCallback)
        super.onDestroy()
    }
}
