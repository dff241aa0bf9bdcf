// Stand-in name: the shrunk build's TextMeasurer.measure (compose ui text) and the laid-out size (c, packed width/height).
package K1

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle

object H {
    @JvmStatic fun a(measurer: TextMeasurer, text: AnnotatedString, style: TextStyle): TextLayoutResult = measurer.measure(text, style)
}

val TextLayoutResult.c: Long get() = (size.width.toLong() shl 32) or (size.height.toLong() and 0xffffffffL)
