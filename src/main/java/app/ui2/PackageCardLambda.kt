/*
 * Function object that draws one paywall package card by forwarding every captured value, together
 * with the composer, to PaywallUtils.packageCard.
 */
package app.ui2

import androidx.compose.runtime.Composer
import Q0.updateChangedFlags
import app.billing.paywall.PaywallUtils

/**
 * changed and changed1 are two separate changed-flag words for the card call. Each one is
 * converted on its own before the call.
 */
class PackageCardLambda(
    val onPackageSelected: () -> Unit, val isSelected: Boolean, val packageIndex: Int, val titlePackage: String,
    val unitPackage: String, val titleColor: Long, val label: String?, val labelColor: Long, val priceColor: Long,
    val currentPrice: String, val oldPrice: String, val thenModifierPackageSelected: Any,
    val changed: Int, val changed1: Int
) : (Composer, Int) -> Unit {

    /**
     * Only changed gets its lowest bit set with or 1. changed1 is converted as it stands, and the
     * force argument is ignored.
     */
    override fun invoke(composer: Composer, force: Int) {
        // The package card (under the merged class android.support.v4.media.session.b as b.f), with the paywall's composables.
        PaywallUtils.packageCard(
            onPackageSelected, isSelected, packageIndex, titlePackage, unitPackage, titleColor, label,
            labelColor, priceColor, currentPrice, oldPrice, thenModifierPackageSelected, composer,
            updateChangedFlags(changed or 1), updateChangedFlags(changed1)
        )
    }
}
