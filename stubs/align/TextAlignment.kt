// Stand-in name: the shrunk build's TextAlign constructor (TextAlignment(value)), handed on to Compose UI's TextAlign values.
package align

import androidx.compose.ui.text.style.TextAlign

fun TextAlignment(value: Int): TextAlign = V1.g_2(value)
