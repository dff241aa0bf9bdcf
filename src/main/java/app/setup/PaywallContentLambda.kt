/*
 * Compose restart lambda whose fields are loosely typed and cast at call time according to kind.
 * Kind 0 treats them as the billing view model and billing actions and renders
 * PaywallUtils.paywallContent. Any other kind treats them as a modifier, a PlantDetailViewModel
 * and dispatch or navigation types, and renders ChatbotLayoutCtaContent.
 */
package app.setup

import androidx.compose.runtime.Composer
import Q0.updateChangedFlags
import app.billing.paywall.PaywallUtils
import app.elvomex.callbacks.CaseDispatchFunction3
import app.chatbot.ChatbotLayoutCtaContent
import app.navigation.ActivityActionRunner
import app.navigation.NavActionLambda
import app.plantdetail.PlantDetailViewModel
import billing.BillingActionLambda
import billing.VslBillingViewModel as BillingViewModel
import androidx.compose.ui.Modifier as o_2

/**
 * The caller must pass values that match the kind. A mismatch is not caught when the object is
 * built and only throws ClassCastException when it is invoked.
 */
class PaywallContentLambda(
    private val viewModel: Any,
    private val callback: Any,
    private val onContinue: Function0<*>,
    private val onContinueWithAd: Function<*>,
    private val onOpenTerms: Function0<*>,
    private val onOpenPolicy: Function0<*>,
    private val changedBits: Int,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                PaywallUtils.paywallContent(
                    viewModel as BillingViewModel,
                    callback as BillingActionLambda,
                    onContinue as BillingActionLambda,
                    onContinueWithAd as BillingActionLambda,
                    onOpenTerms as BillingActionLambda,
                    onOpenPolicy as BillingActionLambda,
                    composer,
                    updateChangedFlags(changedBits or 1)
                )
            }

            else -> {
                // Here onContinue is passed through uncast, while the other values are cast to
                // chatbot and navigation types.
                ChatbotLayoutCtaContent(
                    viewModel as o_2,
                    callback as PlantDetailViewModel,
                    onContinue,
                    onContinueWithAd as CaseDispatchFunction3,
                    onOpenTerms as NavActionLambda,
                    onOpenPolicy as ActivityActionRunner,
                    composer,
                    updateChangedFlags(changedBits or 1)
                )
            }
        }

    }
}
