// Stand-in name: the shrunk build's kotlinx.coroutines.CoroutineDispatcher (its key's safe cast).
package rj

typealias A_2 = kotlinx.coroutines.CoroutineDispatcher
