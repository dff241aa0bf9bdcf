// Stand-in name: the shrunk build's TextRange helpers (compose ui text) on a packed range (start high, end low), handed on
// to TextRange: b(range) collapsed, b the empty range, f(range) reversed.
package K1

import androidx.compose.ui.text.TextRange

object I_2 {
    @JvmField val b: Long = 0L

    private fun range(packed: Long) = TextRange((packed shr 32).toInt(), (packed and 0xFFFFFFFFL).toInt())

    @JvmStatic fun b(range: Long): Boolean = range(range).collapsed

    @JvmStatic fun f(range: Long): Boolean = range(range).reversed
}
