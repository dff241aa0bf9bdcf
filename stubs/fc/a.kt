// Stand-in name: the shrunk build's Compose font helper t(weight, style): the android.graphics.Typeface style of a
// FontWeight and FontStyle (bold from W600, italic for FontStyle.Italic).
package fc

import android.graphics.Typeface
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

object a {
    @JvmStatic
    fun t(weight: FontWeight, style: Int): Int {
        val bold = weight >= FontWeight.W600
        val italic = style == FontStyle.Italic.value
        return when {
            bold && italic -> Typeface.BOLD_ITALIC
            bold -> Typeface.BOLD
            italic -> Typeface.ITALIC
            else -> Typeface.NORMAL
        }
    }
}
