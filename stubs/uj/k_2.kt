// Stand-in name: the shrunk build's name for kotlinx.coroutines.flow.Flow.
package uj

typealias k_2<T> = kotlinx.coroutines.flow.Flow<T>
