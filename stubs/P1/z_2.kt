// Stand-in names: the shrunk build's androidx.compose.ui.text.font.FontWeight (a its weight; e, f, g, h the
// Normal, Medium, SemiBold and Bold constants).
package P1

import androidx.compose.ui.text.font.FontWeight

typealias z_2 = FontWeight

val FontWeight.a: Int get() = weight
val FontWeight.Companion.e: FontWeight get() = FontWeight.Normal
val FontWeight.Companion.f: FontWeight get() = FontWeight.Medium
val FontWeight.Companion.g: FontWeight get() = FontWeight.SemiBold
val FontWeight.Companion.h: FontWeight get() = FontWeight.Bold
