package scrolling

import androidx.compose.foundation.lazy.LazyListState

/**
 * A reading of a lazy list's state for a snapshot flow, picked by [kind]: 1, the index of the last row laid out (null
 * while none is).
 */
class ListStateReader(private val listState: LazyListState, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        1 -> listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index
        else -> null
    }
}
