// Stands in for kotlinx.coroutines.flow under its shrunk package name uj: MutableStateFlow member names.
package uj

import kotlinx.coroutines.flow.MutableStateFlow

/** j(expect, update) is MutableStateFlow.compareAndSet. */
fun <T> MutableStateFlow<T>.j(expect: T, update: T): Boolean = compareAndSet(expect, update)
