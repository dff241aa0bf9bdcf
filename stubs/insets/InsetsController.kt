// Stand-in name: the shrunk build's WindowInsetsControllerCompat(window, view), handed on to the real one.
package insets

import android.view.View
import android.view.Window
import bars.BarsController

@Suppress("UNUSED_PARAMETER")
class InsetsController(window: Window, view: View) : BarsController(window)
