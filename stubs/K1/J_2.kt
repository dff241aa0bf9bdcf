// Stand-in name: the shrunk build's TextStyle.copy-with-defaults (colour as Long); bit n of [defaults] keeps parameter n.
package K1

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

object J_2 {
    @JvmStatic
    fun a(style: TextStyle, color: Long, fontSize: Long, fontWeight: FontWeight?, fontStyle: FontStyle?, letterSpacing: Long,
          p6: Int, lineHeight: Long, p8: Any?, p9: Any?, defaults: Int): TextStyle {
        var result = style
        if (defaults and 1 == 0) result = result.copy(color = Color(color.toULong()))
        if (defaults and 4 == 0 && fontWeight != null) result = result.copy(fontWeight = fontWeight)
        if (defaults and 8 == 0 && fontStyle != null) result = result.copy(fontStyle = fontStyle)
        return result
    }

    /** The same with the colour as a Color. */
    @JvmStatic
    fun a(style: TextStyle, color: Color, fontSize: Long, fontWeight: FontWeight?, fontStyle: FontStyle?, letterSpacing: Long,
          p6: Int, lineHeight: Long, p8: Any?, p9: Any?, defaults: Int): TextStyle =
        a(style, color.value.toLong(), fontSize, fontWeight, fontStyle, letterSpacing, p6, lineHeight, p8, p9, defaults)
}
