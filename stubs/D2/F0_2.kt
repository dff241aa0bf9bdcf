// Stand-in name: the shrunk build's WindowInsetsControllerCompat(window, view) (androidx.core), handed on to the real
// one through bars.BarsController. b(): swipe-to-show bar behaviour; a(types): hide those WindowInsetsCompat.Type bars.
package D2

import android.view.View
import android.view.Window
import bars.BarsController

@Suppress("UNUSED_PARAMETER")
class F0_2(window: Window, view: View) : BarsController(window) {
    fun b() = setTransientBarsBehavior()

    fun a(types: Int) = hide(types)
}
