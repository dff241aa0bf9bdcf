// Stand-in name: the shrunk build's name for constraintlayout-core's State, as ConstraintSetParser's code merged into
// app.executors.ViewUtils uses it (references come under their shrunk names); hands on to the real State.
package state

import androidx.constraintlayout.core.state.CorePixelDp
import androidx.constraintlayout.core.state.ShrunkStateAccess
import androidx.constraintlayout.core.state.State
import constraints.WidgetReference
import helpers.HorizontalChain
import helpers.VerticalChain

class ConstraintState(@JvmField val state: State) {
    val isLtr: Boolean get() = state.isLtr
    val dpToPixel: CorePixelDp get() = ShrunkStateAccess.dpToPixel(state)

    fun constraints(key: Any): WidgetReference = WidgetReference(state.constraints(key))
    fun baselineNeededFor(key: Any?) = state.baselineNeededFor(key)
    fun convertDimension(value: Any): Int = state.convertDimension(value)
    fun guideline(orientation: Int, key: Any) = state.guideline(key, orientation)

    /** helper(null, type) with the type as its shrunk code (ordinal + 1); chains come under their shrunk names. */
    fun helper(type: Int): Any = when (type) {
        1 -> HorizontalChain(state.horizontalChain())
        2 -> VerticalChain(state.verticalChain())
        else -> state.helper(null, State.Helper.values()[type - 1])
    }
}
