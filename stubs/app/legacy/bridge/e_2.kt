// Stand-in name: the shrunk build's Brush.verticalGradient(colors, startY, endY, tileMode) (compose ui graphics) in its
// default-args form (8: the tile mode takes its default).
package app.legacy.bridge

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

object e_2 {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun d(colors: List<Any>, startY: Float, endY: Float, defaults: Int): Brush = Brush.verticalGradient(colors as List<Color>, startY, endY)
}
