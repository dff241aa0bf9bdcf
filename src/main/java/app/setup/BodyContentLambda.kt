/*
 * Compose restart lambda that re-renders the paywall continue button with its captured content,
 * duration, modifier and continue action each time Compose invokes it.
 */
package app.setup

import androidx.compose.runtime.Composer
import Q0.updateChangedFlags
import app.billing.paywall.PaywallUtils
import billing.BillingActionLambda
import androidx.compose.ui.Modifier as o_2

class BodyContentLambda(
    private val content: String,
    private val duration: Long,
    private val modifier: o_2,
    private val onContinue: BillingActionLambda,
    private val changedBits: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // The flags come from the captured changedBits with bit 0 forced on, e.g. 6 becomes 7, and
        // not from the changed argument.
        PaywallUtils.continueButton(
            content,
            duration,
            modifier,
            onContinue,
            composer,
            updateChangedFlags(changedBits or 1)
        )
    }
}
