// Stand-in name: the shrunk build's RowScopeInstance (compose foundation layout): f0_2.a the instance, a(scope, modifier,
// weight) its Modifier.weight (fill on).
package A0

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier

object f0_2 {
    /** The served RowScopeInstance (internal to foundation-layout). */
    @JvmField
    val a: RowScope = Class.forName("androidx.compose.foundation.layout.RowScopeInstance").getField("INSTANCE").get(null) as RowScope

    @JvmStatic
    fun a(scope: RowScope, modifier: Modifier, weight: Float): Modifier = with(scope) { modifier.weight(weight, true) }
}
