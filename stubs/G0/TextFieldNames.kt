// Stand-in names: the shrunk build's compose foundation text field pieces: W(imeAction, mask) KeyboardOptions, V_2(mask,
// handler) KeyboardActions (the one handler given: onSend), i_2.a BasicTextField(String) in its default-args form, where
// the decompiled caller lost the defaults mask (a defaulted parameter is passed as 0 / false / null: it takes its default).
package G0

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.VisualTransformation

@Suppress("UNUSED_PARAMETER")
fun W(imeAction: Int, mask: Int): KeyboardOptions = KeyboardOptions(imeAction = when (imeAction) {
    0 -> ImeAction.None
    2 -> ImeAction.Go
    3 -> ImeAction.Search
    4 -> ImeAction.Send
    5 -> ImeAction.Previous
    6 -> ImeAction.Next
    7 -> ImeAction.Done
    else -> ImeAction.Default
})

@Suppress("UNUSED_PARAMETER")
fun V_2(mask: Int, onSend: (Any?) -> Unit): KeyboardActions = KeyboardActions(onSend = { onSend(this) })

object i_2 {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun a(
        value: String, onValueChange: (Any?) -> Unit, modifier: Modifier, enabled: Boolean, readOnly: Boolean, textStyle: TextStyle,
        keyboardOptions: KeyboardOptions, keyboardActions: KeyboardActions, singleLine: Boolean, maxLines: Int, minLines: Int,
        visualTransformation: VisualTransformation?, onTextLayout: Any?, interactionSource: MutableInteractionSource?, cursorBrush: Brush?,
        decorationBox: Any, composer: Composer, changed: Int, changed1: Int,
    ) {
        // enabled, readOnly, singleLine, minLines, visualTransformation, onTextLayout and cursorBrush take their defaults.
        val defaults = (1 shl 3) or (1 shl 4) or (1 shl 8) or (1 shl 10) or (1 shl 11) or (1 shl 12) or (1 shl 14)
        Q0.Compiled.call(
            Class.forName("androidx.compose.foundation.text.BasicTextFieldKt"), "BasicTextField",
            value, onValueChange, modifier, false, false, textStyle, keyboardOptions, keyboardActions, false, maxLines, 1,
            VisualTransformation.None, null, interactionSource, null, decorationBox, composer, changed, changed1, defaults,
        )
    }
}
