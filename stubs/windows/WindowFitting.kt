// Stand-in name: the shrunk build's WindowCompat.setDecorFitsSystemWindows, handed on to androidx.core.
package windows

import android.view.Window
import androidx.core.view.WindowCompat

object WindowFitting {
    @JvmStatic
    fun setDecorFitsSystemWindows(window: Window, decorFitsSystemWindows: Boolean) =
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows)
}
