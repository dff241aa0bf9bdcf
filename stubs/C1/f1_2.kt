// Stand-in: a shrunk compose-ui value with no public counterpart, read for its one float (g()): the touch padding a
// line hit test allows.
package C1

class f1_2(private val value: Float) {
    fun g(): Float = value
}
