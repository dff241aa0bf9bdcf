// Stand-in name: the shrunk build's WindowInsetsControllerCompat(window, view) as BaseActivity uses it,
// handed on to the real WindowInsetsControllerCompat. prepare() sets the swipe-to-show bar behaviour;
// hideBars(types) hides the given WindowInsetsCompat.Type bars (2: navigation bars).
package insets

import android.view.View
import android.view.Window
import bars.BarsController

@Suppress("UNUSED_PARAMETER")
class InsetsControllerCompat(window: Window, view: View) : BarsController(window) {
    fun prepare() = setTransientBarsBehavior()

    fun hideBars(types: Int) = hide(types)
}
