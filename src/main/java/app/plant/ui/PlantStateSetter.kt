/*
 * Casts each received value by kind, as String for 0 to 2, ResultTab for 3 and ItemState
 * otherwise, and then stores it in the shared state. A mismatched value throws ClassCastException
 * before the state changes.
 */
package app.plant.ui

import androidx.compose.runtime.MutableState
import app.plant.ui2.ResultTab
import state.ItemState

/**
 * Writes each received value into [stateHolder].
 */
internal class PlantStateSetter(
    private val stateHolder: MutableState<Any?>,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0, 1, 2 -> stateHolder.value = value as String
            3 -> stateHolder.value = value as ResultTab
            else -> stateHolder.value = value as ItemState
        }
    }
}
