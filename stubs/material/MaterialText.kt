// Stand-in name: the shrunk build's material3 Text in its compiled form (sizes as packed TextUnits, 0L where defaulted;
// the colour a Color or its packed Long),
// handed on to the real Text (N0.W0_2).
package material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit

object MaterialText {
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Any, fontSize: Any, fontStyle: FontStyle?, fontWeight: FontWeight?,
        fontFamily: FontFamily?, letterSpacing: Any, decoration: TextDecoration?, align: TextAlign?, lineHeight: Any,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: Function1<*, *>?, style: TextStyle,
        composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = N0.W0_2.b(
        text, modifier, if (color is Color) color.value.toLong() else color as Long, packed(fontSize), fontStyle, fontWeight, fontFamily, packed(letterSpacing),
        decoration, align, packed(lineHeight), overflow, softWrap, maxLines, minLines, onTextLayout, style,
        composer, changed, changed1, defaults,
    )

    /** A TextUnit's packed form: its unit type (sp 1, em 2) in the high word, its value's bits in the low word. */
    private fun packed(unit: Any): Long {
        if (unit !is TextUnit) return unit as Long
        val type = when { unit.isSp -> 1L shl 32; unit.isEm -> 2L shl 32; else -> 0L }
        return type or (unit.value.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}
