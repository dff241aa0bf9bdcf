// Stand-in: Compose text's paragraph and its parts under the shrunk build's names (TextBlock a paragraph of a span with
// max lines, ellipsis and width; FontResource a font; TextRange the packed selection's start and end). Plain stand-ins.
package text

import spans.TextSpan

class FontResource

class TextBlock(@JvmField val span: TextSpan, @JvmField val maxLines: Int, @JvmField val ellipsis: Boolean, @JvmField val width: Long)

object TextRange {
    @JvmStatic
    fun startOf(packed: Long): Int = (packed shr 32).toInt()

    @JvmStatic
    fun endOf(packed: Long): Int = (packed and 0xFFFFFFFFL).toInt()
}
