// Stand-in name: the shrunk build's DrawScope.drawRect(brush, topLeft, size, alpha, style, colorFilter, blendMode) in its
// default-args form (bit n: parameter n after the brush takes its default; 126: all but the brush).
package l1

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.DrawScope

object d_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun d0(scope: DrawScope, brush: Brush, topLeft: Long, size: Long, alpha: Float, style: Any?, defaults: Int) = scope.drawRect(brush)
}
