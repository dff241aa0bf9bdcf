// Stands in for kotlinx.coroutines.flow's onCompletion under its shrunk name uj.z_2 (the operator's flow class).
package uj

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.onCompletion

fun <T> z_2(upstream: Flow<T>, action: suspend FlowCollector<T>.(Throwable?) -> Unit): Flow<T> = upstream.onCompletion(action)
