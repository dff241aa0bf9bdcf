// Stand-in name: the shrunk build's holder of kotlinx.coroutines.flow top-level operators (FlowKt),
// handed on to the real kotlinx.coroutines.flow functions.
package uj

import kotlinx.coroutines.channels.BufferOverflow
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.collect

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

    /** MutableSharedFlow(replay, extraBufferCapacity, onBufferOverflow) with its defaults mask (bit 1: capacity 0). */
    @JvmStatic
    fun <T> b(replay: Int, extraBufferCapacity: Int, onBufferOverflow: BufferOverflow, defaults: Int): MutableSharedFlow<T> =
        MutableSharedFlow(replay, if (defaults and 2 != 0) 0 else extraBufferCapacity, onBufferOverflow)

    /** flowOn(context) */
    @JvmStatic
    fun <T> t(flow: Flow<T>, context: CoroutineContext): Flow<T> = flow.flowOn(context)

    /** shareIn(scope, started, replay) */
    @JvmStatic
    fun <T> w(flow: Flow<T>, scope: CoroutineScope, started: SharingStarted, replay: Int): SharedFlow<T> =
        flow.shareIn(scope, started, replay)

    /** collect() with no action */
    @JvmStatic
    suspend fun q(flow: Flow<*>) = flow.collect()

    /** MutableStateFlow(value). */
    @JvmStatic
    fun c(value: Any?): kotlinx.coroutines.flow.MutableStateFlow<Any?> = kotlinx.coroutines.flow.MutableStateFlow(value)
}
