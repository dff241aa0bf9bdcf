// Stand-in name: the shrunk build's WindowInsetsControllerCompat(window, view) (androidx.core), handed on to the real
// one through bars.BarsController. b(): swipe-to-show bar behaviour; a(types): hide those WindowInsetsCompat.Type bars.
package D2

import android.view.View
import android.view.Window
import bars.BarsController

@Suppress("UNUSED_PARAMETER")
class F0_2 : BarsController {
    constructor(window: Window, view: View) : super(window)

    /** The controller ViewCompat hands out for a view (D2.W.h). */
    constructor(compat: androidx.core.view.WindowInsetsControllerCompat) : super(compat)

    fun b() = setTransientBarsBehavior()

    fun a(types: Int) = hide(types)
}
