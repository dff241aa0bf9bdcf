// Stands in for kotlinx.coroutines.flow under its shrunk package name uj: MutableStateFlow and Flow member names.
package uj

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect

/** j(expect, update) is MutableStateFlow.compareAndSet. */
fun <T> MutableStateFlow<T>.j(expect: T, update: T): Boolean = compareAndSet(expect, update)

/** q() is Flow.collect() with no action (collects for its effects). */
suspend fun Flow<*>.q() = collect()
