// Stand-in name: the shrunk build's WindowInsetsControllerCompat.Impl20, handed on to the real
// WindowInsetsControllerCompat (which picks its per-API implementation itself).
package insets

import android.view.Window
import bars.BarsController

@Suppress("UNUSED_PARAMETER")
class InsetsControllerApi20(window: Window, keyboardController: Any?) : BarsController(window)
