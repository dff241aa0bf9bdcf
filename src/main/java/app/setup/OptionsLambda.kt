/*
 * One composable lambda class for two paywall parts, picked by kind. Kind 0 renders
 * PaywallUtils.paywallLayout and kind 1 renders PaywallUtils.continueSection, both with the same
 * arguments. Kind is fixed by which public constructor is used. The two constructors take the same
 * parameters, and only their order differs, so the order in which the view model and modifier are
 * passed decides what is drawn.
 */
package app.setup

import androidx.compose.runtime.Composer
import Q0.updateChangedFlags
import app.billing.paywall.PaywallUtils
import billing.BillingActionLambda
import billing.VslBillingViewModel as BillingViewModel
import androidx.compose.ui.Modifier as o_2

/**
 * The primary constructor is private, so kind can only be 0 or 1 through the constructors below.
 */
class OptionsLambda private constructor(
    private val kind: Int,
    private val modifier: o_2,
    private val viewModel: BillingViewModel,
    private val onContinue: BillingActionLambda,
    private val onContinueWithAd: BillingActionLambda,
    private val onOpenTerms: BillingActionLambda,
    private val onOpenPolicy: BillingActionLambda,
    private val changedBits: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * View model before modifier gives kind 0, the full paywall layout.
     */
    constructor(
        viewModel: BillingViewModel,
        modifier: o_2,
        onContinue: BillingActionLambda,
        onContinueWithAd: BillingActionLambda,
        onOpenTerms: BillingActionLambda,
        onOpenPolicy: BillingActionLambda,
        changedBits: Int
    ) : this(
        kind = 0,
        modifier = modifier,
        viewModel = viewModel,
        onContinue = onContinue,
        onContinueWithAd = onContinueWithAd,
        onOpenTerms = onOpenTerms,
        onOpenPolicy = onOpenPolicy,
        changedBits = changedBits
    )

    /**
     * Modifier before view model gives kind 1, the continue section only.
     */
    constructor(
        modifier: o_2,
        viewModel: BillingViewModel,
        onContinue: BillingActionLambda,
        onContinueWithAd: BillingActionLambda,
        onOpenTerms: BillingActionLambda,
        onOpenPolicy: BillingActionLambda,
        changedBits: Int
    ) : this(
        kind = 1,
        modifier = modifier,
        viewModel = viewModel,
        onContinue = onContinue,
        onContinueWithAd = onContinueWithAd,
        onOpenTerms = onOpenTerms,
        onOpenPolicy = onOpenPolicy,
        changedBits = changedBits
    )

    /**
     * Any kind other than 0 falls to continueSection. Both branches pass the flags first, built
     * from changedBits with bit 0 set.
     */
    override fun invoke(composer: Composer, changed: Int) {
        if (kind == 0) {
            PaywallUtils.paywallLayout(
                updateChangedFlags(changedBits or 1),
                composer,
                onContinue,
                onContinueWithAd,
                onOpenTerms,
                onOpenPolicy,
                viewModel,
                modifier
            )
        } else {
            PaywallUtils.continueSection(
                updateChangedFlags(changedBits or 1),
                composer,
                onContinue,
                onContinueWithAd,
                onOpenTerms,
                onOpenPolicy,
                viewModel,
                modifier
            )
        }

    }
}
