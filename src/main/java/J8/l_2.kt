package J8

import androidx.compose.runtime.MutableState

/**
 * A factor card's sheet callback on its visibility state: kind 3 (card click) toggles it, kind 4
 * (sheet dismissed) closes it.
 */
class l_2(private val visible: MutableState<Any?>, private val kind: Int) : () -> Unit {
    override fun invoke() {
        visible.value = if (kind == 3) !(visible.value as Boolean) else false
    }
}
