// Stand-in names: the shrunk build's Compose UI graphics names: Brush (BrushFill), the RectangleShape holder (Shapes),
// handed on to Compose UI.
package graphics

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

typealias BrushFill = androidx.compose.ui.graphics.Brush

object Shapes {
    @JvmField val RECTANGLE: Shape = RectangleShape
}
