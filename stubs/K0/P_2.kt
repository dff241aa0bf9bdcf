// Stand-in: the shrunk build's text field selection manager of compose foundation (internal, no public counterpart):
// d its field state, i(isStartHandle) a handle's position (packed offset), j() its value (b: the packed selection).
package K0

class P_2 {
    class Value(@JvmField val b: Long)

    @JvmField var d: G0.X_2? = null
    var startHandlePosition: Long = 0L
    var endHandlePosition: Long = 0L
    var selection: Long = 0L

    fun i(isStartHandle: Boolean): Long = if (isStartHandle) startHandlePosition else endHandlePosition

    fun j(): Value = Value(selection)
}
