// Stand-in: the shrunk build's text field state of compose foundation (internal, no public counterpart): d() its text
// layout (the result in a), c() its coordinates (t: a local offset in the window, packed).
package G0

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates

class X_2 {
    class Layout(@JvmField val a: K1.F_2)

    class Coordinates(val coordinates: LayoutCoordinates) {
        fun t(offset: Long): Long {
            val window = coordinates.localToWindow(Offset(i1.c_2.d(offset), i1.c_2.e(offset)))
            return i1.c_2.pack(window.x, window.y)
        }
    }

    var layout: Layout? = null
    var coordinates: Coordinates? = null

    fun d(): Layout? = layout

    fun c(): Coordinates? = coordinates
}
