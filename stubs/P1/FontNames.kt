// Stand-in names: the shrunk build's Compose font classes: B_2 FontFamily; F_2 Compose's PlatformTypefaces (internal
// there: the default and the named typeface of a weight and style); v_2.a(style, other) FontStyle's equality of
// the values.
package P1

import android.graphics.Typeface
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

typealias B_2 = FontFamily

interface F_2 {
    fun b(fontWeight: FontWeight, style: Int): Typeface
    fun e(fontFamily: FontFamily, fontWeight: FontWeight, style: Int): Typeface
}

object v_2 {
    fun a(style: Int, other: Int): Boolean = style == other
}
