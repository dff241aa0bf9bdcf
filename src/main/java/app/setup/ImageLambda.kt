/*
 * Compose restart lambda that re-renders PaywallUtils.billingImage with its captured image name
 * and size, using the captured change bits with bit 0 set.
 */
package app.setup

import androidx.compose.runtime.Composer
import Q0.updateChangedFlags
import app.billing.paywall.PaywallUtils

class ImageLambda(private val imageName: String, private val size: Long, private val changedBits: Int) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        PaywallUtils.billingImage(
            imageName, size, composer, updateChangedFlags(changedBits or 1)
        )
    }
}
