/*
 * Compose restart lambda that re-renders PaywallUtils.imageBackground with its captured image
 * name, layout id, modifier, close action and enabled flag.
 */
package app.setup

import androidx.compose.runtime.Composer
import Q0.updateChangedFlags
import app.billing.paywall.PaywallUtils
import billing.BillingActionLambda
import androidx.compose.ui.Modifier as o_2

class ImageBackgroundLambda(
    private val imgBackground: String,
    private val layoutId: Long,
    private val modifier: o_2,
    private val onClose: BillingActionLambda,
    private val enabled: Boolean,
    private val changedBits: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // The flags passed on are the captured changedBits with bit 0 set, run through
        // updateChangedFlags.
        PaywallUtils.imageBackground(
            imgBackground, layoutId, modifier, onClose, enabled, composer, updateChangedFlags(changedBits or 1)
        )
    }
}
