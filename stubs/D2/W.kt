// Stand-in name: the shrunk build's ViewCompat (androidx.core): h(view) is getWindowInsetsController(view), handed
// out as the F0_2 controller (b() swipe-to-show behaviour, a(types) hide).
package D2

import android.view.View
import androidx.core.view.ViewCompat

object W {
    @Suppress("DEPRECATION")
    @JvmStatic
    fun h(view: View): F0_2? = ViewCompat.getWindowInsetsController(view)?.let { F0_2(it) }
}
