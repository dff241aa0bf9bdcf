// Stand-in names: the shrunk build's Compose foundation-layout names as the inlined Row/Column/Box use them
// (Arrangement values, measure policies, the row scope and its weight, Box(modifier), Spacer(modifier), the column
// content scope), handed on to foundation-layout (through the layouts.* stand-ins).
package layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Dp

typealias ColumnContentScope = ColumnScope

object Arrangements {
    @JvmField val START: Arrangement.Horizontal = Arrangement.Start
    @JvmField val TOP: Arrangement.Vertical = Arrangement.Top
    @JvmStatic fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(Dp(space))
}

object RowPolicies {
    @JvmStatic fun rowMeasurePolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int): MeasurePolicy =
        layouts.RowLayout.policy(arrangement, alignment, composer, changed)
}

object ColumnPolicies {
    @JvmStatic fun columnMeasurePolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int): MeasurePolicy =
        layouts.ColumnLayout.policy(arrangement, alignment, composer, changed)
}

object RowScopeImpl {
    @JvmField val INSTANCE: RowScope = layouts.RowScope.instance
    @JvmStatic fun weight(scope: RowScope, modifier: Modifier, weight: Float): Modifier = layouts.RowScope.weight(scope, modifier, weight)
}

object Boxes {
    @JvmStatic fun boxMeasurePolicy(alignment: Alignment, propagateMinConstraints: Boolean): MeasurePolicy =
        layouts.BoxLayout.policy(alignment, propagateMinConstraints)
    @JvmStatic fun box(modifier: Modifier, composer: Composer, changed: Int) = layouts.BoxLayout.box(modifier, composer, changed)
}

object Spacers {
    @JvmStatic fun spacer(composer: Composer, modifier: Modifier) = layouts.Spacers.spacer(composer, modifier)
}
