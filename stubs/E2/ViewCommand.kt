// Stand-in name: the shrunk build's accessibility view command (androidx.core's AccessibilityViewCommand as material's
// swipe-dismiss action implements it: dismiss the view). Plain stand-in.
package E2

import android.view.View

interface ViewCommand {
    fun dismissView(view: View): Boolean
}
