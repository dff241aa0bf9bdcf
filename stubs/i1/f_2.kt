// Stand-in name: the shrunk build's Size members (compose ui geometry) on its compiled Long form: b the height.
package i1

object f_2 {
    @JvmStatic
    fun b(size: Long): Float = Float.fromBits(size.toInt())
}
