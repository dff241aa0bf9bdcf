// Stand-in name: the shrunk build's TextLayoutResult (compose ui text), handed on to the real one: e line of an offset,
// h line start, d line end, a bidi run direction, i paragraph direction; b_3 its MultiParagraph (K1.n_2).
package K1

import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.style.ResolvedTextDirection

class F_2(val result: TextLayoutResult) {
    fun e(offset: Int): Int = result.getLineForOffset(offset)

    fun h(line: Int): Int = result.getLineStart(line)

    fun d(line: Int, visibleEnd: Boolean): Int = result.getLineEnd(line, visibleEnd)

    fun a(offset: Int): ResolvedTextDirection = result.getBidiRunDirection(offset)

    fun i(offset: Int): ResolvedTextDirection = result.getParagraphDirection(offset)

    val b_3: n_2 get() = n_2(result.multiParagraph)
}
