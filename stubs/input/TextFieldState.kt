// Stand-in: Compose's legacy text field state (value the text field value, selection its packed range) under the
// shrunk build's name. Plain stand-in.
package input

import androidx.compose.ui.text.input.TextFieldValue

interface TextFieldState {
    val value: TextFieldValue
    val selection: Long
}
