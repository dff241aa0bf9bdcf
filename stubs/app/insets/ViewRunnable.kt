// Stand-in name: androidx.core's soft-keyboard controller runnable (posted to a focused view, it asks the input method
// to show the keyboard for that view). Plain stand-in over InputMethodManager.
package app.insets

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

class ViewRunnable(private val view: View, private val kind: Int) : Runnable {
    override fun run() {
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(view, 0)
    }
}
