// Stand-in name: the shrunk build's kotlinx.coroutines.ExecutorCoroutineDispatcher (its key's safe cast).
package rj

typealias d0_2 = kotlinx.coroutines.ExecutorCoroutineDispatcher
