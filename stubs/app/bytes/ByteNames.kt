// Stand-in names: protobuf's ByteString and RopeByteString (package-private there: isBalanced, the rope's halves and
// its minimum length by depth) under the recovered build's names. Plain stand-ins.
package app.bytes

interface ByteSequence {
    fun isBalanced(): Boolean
    fun size(): Int
}

class RopeSequence(@JvmField val left: ByteSequence, @JvmField val right: ByteSequence) : ByteSequence {
    @JvmField
    val totalLength: Int = left.size() + right.size()

    override fun isBalanced(): Boolean = false

    override fun size(): Int = totalLength

    companion object {
        /** A rope of depth n is balanced when its length is at least the (n+2)th Fibonacci number. */
        @JvmField
        val minLengthByDepth: IntArray = run {
            val lengths = ArrayList<Int>()
            var a = 1
            var b = 1
            while (b > 0) {
                lengths.add(b)
                val next = a + b
                a = b
                b = next
            }
            lengths.add(Int.MAX_VALUE)
            lengths.toIntArray()
        }
    }
}
