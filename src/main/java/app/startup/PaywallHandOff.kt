package app.startup

import android.content.Context
import androidx.core.os.bundleOf
import app.config.AppConfigHolder
import app.firstopen.vsltemplate4.VslTemplate4Ads
import app.onboarding2.ConfigDebugLogger
import billingconfig.BillingListener

/**
 * The app's paywall listener (billingconfig.BillingConfig.listener, set in App.onCreate). The
 * first-open screens open the paywall in place of the flow's hand-off (the onboarding's last page,
 * its full-screen native, the splash's "after_inter_old" route) and finish; closing, finishing or
 * buying on the paywall then runs that hand-off (keep the chosen language; login or the main
 * screen), as the onboarding's openNextScreen would have. A paywall opened after the hand-off (from
 * the app) just closes. No hand-off runs while the language screen is still due (the routes that
 * open the paywall before it): what follows those is not in the code.
 */
class PaywallHandOff(private val context: Context) : BillingListener {
    override fun onClose(billingType: Int) = handOff()

    override fun onFinish(billingType: Int) = handOff()

    override fun onPurchaseSuccess(source: String) = handOff()

    private fun handOff() {
        val handler = ConfigDebugLogger.content
        if (!handler.handOffPending || AppConfigHolder.content.adConfig().isLanguageFlow()) return
        val extras = bundleOf(
            "ARG_KEY_SELECTED_LANGUAGE_CODE" to VslTemplate4Ads.getInstance().config.getLanguageCode()
        )
        handler.openMainScreen(context, extras)
    }
}
