// Stand-in: paging's ConflatedEventBus flow (internal to androidx.paging) under the shrunk build's name: the events of
// the (counter, value) state, each non-null value once per send. kind is the shrinker's tag.
package paging2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.mapNotNull

class n_2(@JvmField val state: StateFlow<*>, @JvmField val kind: Int) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) =
        state.mapNotNull { (it as Pair<*, *>).second }.collect(collector)
}
