// Stand-in name: the shrunk build's TextStyle.copy(color, ...) in its default-args form, handed on to Compose UI text.
package text

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

object TypeStyle {
    /** TextStyle.copy with [color]: the other arguments are defaulted here (mask 16777214), so the style keeps them. */
    @JvmStatic fun withColor(
        style: TextStyle, color: Color, fontSize: Long, fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long,
        textAlign: Int, lineHeight: Long, decoration: TextDecoration?, shadow: Any?, defaults: Int,
    ): TextStyle = style.copy(color = color)
}
