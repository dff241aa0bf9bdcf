package collectors

import kotlinx.coroutines.flow.FlowCollector

/**
 * A collector of a list's readings, picked by [kind]: 13 takes the index of the last row laid out and calls [callback]
 * when it is the last of [items] (the list reached its end: the chat asks for its next, older page).
 */
class ListEventCollector(private val kind: Int, private val items: List<*>, private val callback: () -> Unit) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (kind == 13 && value is Int && items.isNotEmpty() && value >= items.lastIndex) callback()
    }
}
