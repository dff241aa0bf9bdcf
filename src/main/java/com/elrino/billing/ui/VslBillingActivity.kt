package com.elrino.billing.ui

import android.content.Context
import android.os.Bundle
import androidx.compose.runtime.Composer
import androidx.lifecycle.ViewModelLazy
import app.ads.util.AdUtils
import app.billing2.BillingCallback
import app.billing2.BillingManager
import app.main.EdgeToEdgeActivity
import billing.ActivityStoreLambda
import billing.BillingComposeLambda
import billing.PaywallDesign
import billing.VslBillingViewModel
import billingui.BillingScreen
import j1.t_2

/**
 * The paywall. Opened with the extra "source" (where it was opened from). It offers the first
 * product of the billing manager's purchase items; continue starts its purchase flow, close and
 * finish report to BillingConfig.listener, and a reported purchase logs its events and closes it
 * (BillingCallback kind 1). Its screen is BillingScreen (the paywall composables of app.billing.paywall.PaywallUtils).
 */
class VslBillingActivity : EdgeToEdgeActivity(1) {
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

        viewModelLazy.value.d = PaywallDesign(AdUtils.loadPayWallSystemLocal(this), AdUtils.loadPayWallConfig(this))
        val manager = BillingManager.getInstance()
        manager.listeners.add(purchaseCallback)
        val item = manager.purchaseItems.firstOrNull()
        if (item != null) {
            billingType = item.type
            viewModelLazy.value.loadPackage(item.type, item.id)
        }
    }

    /** The bars' colour (white). */
    var barColor: Long = t_2.e

    override fun getSystemBarColor(): Long = barColor

    override fun setSystemBarColor(color: Long) {
        barColor = color
    }

    /** The activity's content in its compiled form: the paywall screen. */
    fun Content(changed: Int, composer: Composer) {
        val c = composer.startRestartGroup(1083391426)
        BillingScreen.render(viewModelLazy.value, c, 0)
        c.endRestartGroup()?.updateScope(BillingComposeLambda(this, changed, 0))
    }

    override fun screenContent(changed: Int, composer: Composer) = Content(changed, composer)

    override fun onDestroy() {
        BillingManager.getInstance().listeners.remove(purchaseCallback)
        super.onDestroy()
    }
}
