// Stand-in name: the shrunk build's WindowInsetsControllerCompat.Impl (below API 26), handed on to the
// real WindowInsetsControllerCompat (which picks its per-API implementation itself).
package insets

import android.view.Window
import bars.BarsController

@Suppress("UNUSED_PARAMETER")
class InsetsControllerLegacy(window: Window, keyboardController: Any?) : BarsController(window)
