// Stand-in name: the shrunk build's MultiParagraph (compose ui text), handed on to the real one: c line at a vertical
// position, d line top (d, the property: width), b line bottom, f the text range of a rect (packed, start high).
package K1

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextGranularity
import androidx.compose.ui.text.TextInclusionStrategy

class n_2(val paragraph: MultiParagraph) {
    fun c(y: Float): Int = paragraph.getLineForVerticalPosition(y)

    fun d(line: Int): Float = paragraph.getLineTop(line)

    fun b(line: Int): Float = paragraph.getLineBottom(line)

    val d: Float get() = paragraph.width

    /** [granularity] 0 is characters, 1 words. */
    fun f(rect: i1.d_2, granularity: Int, strategy: TextInclusionStrategy): Long {
        val range = paragraph.getRangeForRect(
            Rect(rect.a_3, rect.b, rect.c, rect.d),
            if (granularity == 1) TextGranularity.Word else TextGranularity.Character,
            strategy,
        )
        return uk.a.b(range.start, range.end)
    }
}
