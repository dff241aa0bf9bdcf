// Stand-in name: the shrunk build's pointer input change (compose ui input), handed on to the real one: e() its
// position, whose a() is the packed offset.
package I1

import androidx.compose.ui.input.pointer.PointerInputChange

class n_2(val change: PointerInputChange) {
    class Position(private val packed: Long) {
        fun a(): Long = packed
    }

    fun e(): Position = Position(i1.c_2.pack(change.position.x, change.position.y))
}
