// Stand-in name: the shrunk build's WindowCompat (androidx.core): m(window) lets the window draw behind the system bars
// (setDecorFitsSystemWindows(window, false)).
package D2

import android.view.Window
import androidx.core.view.WindowCompat

object y0_2 {
    @JvmStatic
    fun m(window: Window) = WindowCompat.setDecorFitsSystemWindows(window, false)
}
