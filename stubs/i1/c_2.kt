// Stand-in: the shrunk build's compose-ui geometry Offset, as its packed value [a] (x's float bits high, y's low, as
// Compose packs it, also made from an Offset): d is x, e is y, h adds two offsets.
package i1

class c_2(@JvmField val a: Long) {
    companion object {
        operator fun invoke(offset: androidx.compose.ui.geometry.Offset): c_2 = c_2(pack(offset.x, offset.y))

        @JvmStatic fun d(packed: Long): Float = Float.fromBits((packed shr 32).toInt())

        @JvmStatic fun e(packed: Long): Float = Float.fromBits((packed and 0xFFFFFFFFL).toInt())

        @JvmStatic fun pack(x: Float, y: Float): Long = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xFFFFFFFFL)

        @JvmStatic fun h(first: Long, second: Long): Long = pack(d(first) + d(second), e(first) + e(second))
    }
}
