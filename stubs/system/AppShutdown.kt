// Stand-in name: the shrunk build's SoftwareKeyboardControllerCompat(view), which the insets controllers
// take; handed on to the real androidx.core.view.SoftwareKeyboardControllerCompat.
package system

import android.view.View
import androidx.core.view.SoftwareKeyboardControllerCompat

class AppShutdown(view: View) {
    val controller = SoftwareKeyboardControllerCompat(view)
}
