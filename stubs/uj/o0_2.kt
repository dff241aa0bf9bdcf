// Stand-in name: the shrunk build's holder of kotlinx.coroutines.flow top-level operators (FlowKt),
// handed on to the real kotlinx.coroutines.flow functions.
package uj

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.merge

object o0_2 {
    /** buffer(capacity) */
    @JvmStatic
    fun <T> h(flow: Flow<T>, capacity: Int): Flow<T> = flow.buffer(capacity)

    /** merge(first, second) */
    @JvmStatic
    fun m(first: Flow<*>, second: Flow<*>): Flow<Any?> = merge(first, second)

    /** distinctUntilChanged() */
    @JvmStatic
    fun <T> n(flow: Flow<T>): Flow<T> = flow.distinctUntilChanged()
}
