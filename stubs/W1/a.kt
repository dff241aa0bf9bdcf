// Stand-in name: the shrunk build's Constraints members (compose ui unit): d hasBoundedWidth, g maxHeight, h maxWidth
// (of a Constraints or of its packed value).
package W1

import androidx.compose.ui.unit.Constraints

object a {
    @JvmStatic fun d(constraints: Constraints): Boolean = constraints.hasBoundedWidth
    @JvmStatic fun h(constraints: Constraints): Int = constraints.maxWidth
    @JvmStatic fun g(constraints: Long): Int = Constraints(constraints).maxHeight
    @JvmStatic fun h(constraints: Long): Int = Constraints(constraints).maxWidth
}
