package billingui

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalContext
import app.billing.paywall.PaywallUtils
import billing.BillingActionLambda
import billing.BillingComposeLambda
import billing.VslBillingViewModel
import com.elrino.billing.ui.VslBillingActivity

/**
 * The paywall screen of VslBillingActivity, in its compiled form (the view model, then the composer and the change
 * mask): PaywallUtils.paywallContent with the activity's actions (0 close, 1 continue, 2 continue with ads: finish,
 * 4 terms, 3 privacy policy).
 */
internal object BillingScreen {
    @JvmStatic
    fun render(viewModel: VslBillingViewModel, composer: Composer, changed: Int) {
        val c = composer.startRestartGroup(-1544021357)
        val activity = c.consume(LocalContext) as VslBillingActivity
        PaywallUtils.paywallContent(
            viewModel, BillingActionLambda(activity, 0), BillingActionLambda(activity, 1), BillingActionLambda(activity, 2),
            BillingActionLambda(activity, 4), BillingActionLambda(activity, 3), c, 0,
        )
        c.endRestartGroup()?.updateScope(BillingComposeLambda(viewModel, changed, 1))
    }
}
