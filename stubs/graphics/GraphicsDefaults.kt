// Stand-in name: the shrunk build's holder of Color(argb) in its compiled form (a Long) and RectangleShape, handed on to
// androidx.compose.ui.graphics.
package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

object GraphicsDefaults {
    @JvmStatic fun colorOf(argb: Long): Long = Color(argb).value.toLong()
    @JvmField val rectangle: Shape = RectangleShape
}
