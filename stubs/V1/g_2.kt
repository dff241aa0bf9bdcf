// Stand-in name: the shrunk build's TextAlign constructor, handed on to Compose UI's TextAlign values.
package V1

import androidx.compose.ui.text.style.TextAlign

fun g_2(value: Int): TextAlign = TextAlign.values().first { it.hashCode() == value }
