// Stand-in name: the shrunk build's ViewCompat.setOnApplyWindowInsetsListener holder, handed on to the real one.
package insets

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat

object InsetsListeners {
    @JvmStatic
    fun setListener(view: View, listener: OnApplyWindowInsetsListener?) =
        ViewCompat.setOnApplyWindowInsetsListener(view, listener)
}
