// Stand-in: the shrunk build's offset provider of one text field selection handle (compose foundation internal): the
// handle's position from its manager.
package K0

class Q_2(val manager: P_2, val isStartHandle: Boolean) : l_2 {
    fun position(): Long = manager.i(isStartHandle)
}
