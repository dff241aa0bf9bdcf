package app.ui.view

import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.runtime.MutableState
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * The pre-draw listener CaseDispatchFunction1 kind 12 adds to the composition's view: before each draw it
 * puts into [state] whether the soft keyboard shows (kind 13 beside it hides that keyboard).
 */
class PreDrawStateListener(private val view: View, private val state: MutableState<Any?>) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        state.value = ViewCompat.getRootWindowInsets(view)?.isVisible(WindowInsetsCompat.Type.ime()) == true
        return true
    }
}
