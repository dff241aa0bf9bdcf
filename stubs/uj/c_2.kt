// Stand-in name: the shrunk build's CallbackFlowBuilder constructor (block, context, capacity, overflow),
// handed on to kotlinx.coroutines.flow.callbackFlow.
package uj

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn

fun <T> c_2(
    block: suspend (ProducerScope<T>) -> Unit,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow,
): Flow<T> = callbackFlow<T> { block(this) }.buffer(capacity, onBufferOverflow).flowOn(context)
