// Stands in for kotlinx.coroutines.flow's onEach (its shrunk flow class, renamed CollectFlow); kind is the shrunk class's variant tag.
package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

fun <T> CollectFlow(upstream: Flow<T>, action: suspend (T) -> Unit, @Suppress("UNUSED_PARAMETER") kind: Int): Flow<T> =
    upstream.onEach(action)
