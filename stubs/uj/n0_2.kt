// Stand-in name: the shrunk build's kotlinx.coroutines.flow.MutableSharedFlow.
package uj

typealias n0_2<T> = kotlinx.coroutines.flow.MutableSharedFlow<T>
