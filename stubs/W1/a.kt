// Stand-in name: the shrunk build's Constraints members (compose ui unit): d hasBoundedWidth, h maxWidth.
package W1

import androidx.compose.ui.unit.Constraints

object a {
    @JvmStatic fun d(constraints: Constraints): Boolean = constraints.hasBoundedWidth
    @JvmStatic fun h(constraints: Constraints): Int = constraints.maxWidth
}
