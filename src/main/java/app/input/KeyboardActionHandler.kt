package app.input

import androidx.compose.ui.platform.SoftwareKeyboardController

/** The keyboard's send action of a question field: sends ([onSend]) when [enabled], and hides the keyboard. */
class KeyboardActionHandler(
    private val enabled: Boolean,
    private val onSend: () -> Unit,
    private val keyboard: SoftwareKeyboardController?,
) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        if (enabled) onSend()
        keyboard?.hide()
    }
}
