// Stand-in names: more shrunk names for Compose foundation-layout (as app.ui.ScreenContentLambda uses them): the Row and
// Column measure policies and Spacer (the layouts.* holders), the arrangements, the window insets of the system bars
// (WindowInsets.systemBars as the holder's barInsets; viewMap its per-view cache) and Modifier.windowInsetsPadding over
// the insets limited to some sides (WindowInsets.only; sides as WindowInsetsSides' bits).
// Also (as the inlined Row/Column/Box use them): measure policies, the row scope and its weight, Box(modifier), the
// column content scope, handed on through the layouts.* stand-ins.
package layout

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import java.util.WeakHashMap

typealias RowLayout = layouts.RowLayout
typealias Layout2 = layouts.ColumnLayout
typealias Spacers = layouts.Spacers

object Arrangement {
    @JvmField val top: androidx.compose.foundation.layout.Arrangement.Vertical = androidx.compose.foundation.layout.Arrangement.Top
    @JvmField val start: androidx.compose.foundation.layout.Arrangement.Horizontal = androidx.compose.foundation.layout.Arrangement.Start
    @JvmField val horizontalOrVertical: androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical =
        androidx.compose.foundation.layout.Arrangement.SpaceBetween
}

object InsetsHolder {
    @JvmField val viewMap: WeakHashMap<android.view.View, Any> = WeakHashMap()
}

class InsetsHolders(@JvmField val barInsets: WindowInsets) {
    companion object {
        @JvmStatic
        fun current(composer: Composer): InsetsHolders =
            InsetsHolders(Q0.Compiled.call(INSETS, "getSystemBars", WindowInsets.Companion, composer, 6) as WindowInsets)

        private val INSETS = Class.forName("androidx.compose.foundation.layout.WindowInsets_androidKt")
    }
}

/** The insets limited to [sides] (WindowInsetsSides' bits: Start 9, End 6, Left 12, Right 3, Top 16, Bottom 32). */
@Suppress("FunctionName")
fun Padding(insets: WindowInsets, sides: Int): WindowInsets {
    var covered = 0
    var limited: WindowInsetsSides? = null
    for ((side, bits) in listOf(
        WindowInsetsSides.Top to 16, WindowInsetsSides.Bottom to 32, WindowInsetsSides.Start to 9,
        WindowInsetsSides.End to 6, WindowInsetsSides.Left to 12, WindowInsetsSides.Right to 3,
    )) {
        if (bits and sides == bits && bits and covered == 0) {
            covered = covered or bits
            limited = limited?.plus(side) ?: side
        }
    }
    return if (limited == null) WindowInsets(0, 0, 0, 0) else insets.only(limited)
}

object InsetsPadding {
    @JvmStatic fun windowInsetsPadding(modifier: Modifier, insets: WindowInsets): Modifier = modifier.windowInsetsPadding(insets)
}

typealias ColumnContentScope = androidx.compose.foundation.layout.ColumnScope

object Arrangements {
    @JvmField val START: androidx.compose.foundation.layout.Arrangement.Horizontal = androidx.compose.foundation.layout.Arrangement.Start
    @JvmField val TOP: androidx.compose.foundation.layout.Arrangement.Vertical = androidx.compose.foundation.layout.Arrangement.Top
    @JvmStatic fun spacedBy(space: Float): androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical = androidx.compose.foundation.layout.Arrangement.spacedBy(androidx.compose.ui.unit.Dp(space))
}

object RowPolicies {
    @JvmStatic fun rowMeasurePolicy(arrangement: androidx.compose.foundation.layout.Arrangement.Horizontal, alignment: androidx.compose.ui.Alignment.Vertical, composer: Composer, changed: Int): androidx.compose.ui.layout.MeasurePolicy =
        layouts.RowLayout.policy(arrangement, alignment, composer, changed)
}

object ColumnPolicies {
    @JvmStatic fun columnMeasurePolicy(arrangement: androidx.compose.foundation.layout.Arrangement.Vertical, alignment: androidx.compose.ui.Alignment.Horizontal, composer: Composer, changed: Int): androidx.compose.ui.layout.MeasurePolicy =
        layouts.ColumnLayout.policy(arrangement, alignment, composer, changed)
}

object RowScopeImpl {
    @JvmField val INSTANCE: androidx.compose.foundation.layout.RowScope = layouts.RowScope.instance
    @JvmStatic fun weight(scope: androidx.compose.foundation.layout.RowScope, modifier: Modifier, weight: Float): Modifier = layouts.RowScope.weight(scope, modifier, weight)
}

object Boxes {
    @JvmStatic fun boxMeasurePolicy(alignment: androidx.compose.ui.Alignment, propagateMinConstraints: Boolean): androidx.compose.ui.layout.MeasurePolicy =
        layouts.BoxLayout.policy(alignment, propagateMinConstraints)
    @JvmStatic fun box(modifier: Modifier, composer: Composer, changed: Int) = layouts.BoxLayout.box(modifier, composer, changed)
}
