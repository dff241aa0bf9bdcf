/*
 * Function object that draws a paywall benefit element with the given composer. Variant 0 draws
 * one benefit row from a string, and any other variant draws a list from a list of strings.
 */
package app.ui2

import androidx.compose.runtime.Composer
import Q0.updateChangedFlags
import androidx.compose.ui.Modifier
import app.billing.paywall.PaywallUtils

class ComposeLambda(
    val content: Any,
    val color: Long,
    val modifier: Modifier,
    val changed: Int,
    val variant: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, force: Int) {
        // content must match the variant, a String for 0 and a List<String> otherwise, or the cast
        // throws ClassCastException. In both branches changed gets its lowest bit set before the
        // call, and force is ignored.
        if (variant == 0) {
            // The benefit row (under the merged class android.support.v4.media.session.b as b.b), with the paywall's composables.
            PaywallUtils.benefitItem(
                content as String, color, modifier, composer, updateChangedFlags(changed or 1)
            )
        } else {
            PaywallUtils.benefitList(
                content as List<String>, color, modifier, composer, updateChangedFlags(changed or 1)
            )
        }
    }
}
