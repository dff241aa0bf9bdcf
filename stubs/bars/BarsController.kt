// Stand-in name: the shrunk build's system-bars controller (androidx.core's WindowInsetsControllerCompat
// and its per-API Impl classes), handed on to the real WindowInsetsControllerCompat.
package bars

import android.view.Window
import androidx.core.view.WindowInsetsControllerCompat

open class BarsController(val compat: WindowInsetsControllerCompat) {
    constructor(window: Window) : this(WindowInsetsControllerCompat(window, window.decorView))

    /** hide(types): 1 status bars, 2 navigation bars (WindowInsetsCompat.Type). */
    fun hide(types: Int) = compat.hide(types)

    fun show(types: Int) = compat.show(types)

    fun setLightStatusBars(light: Boolean) { compat.isAppearanceLightStatusBars = light }

    fun setLightNavigationBars(light: Boolean) { compat.isAppearanceLightNavigationBars = light }

    /** BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE */
    fun setTransientBarsBehavior() {
        compat.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }
}
