package ui

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.SoftwareKeyboardController

/**
 * A tap handler of the chat screen, picked by [kind]: 13, a tap outside the question field, clears the focus ([first],
 * the FocusManager) and hides the keyboard ([second], the keyboard controller, if any).
 */
class ComposeCallbacks(private val kind: Int, private val first: Any?, private val second: Any?) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        if (kind == 13) {
            (first as FocusManager).clearFocus()
            (second as SoftwareKeyboardController?)?.hide()
        }
    }
}
