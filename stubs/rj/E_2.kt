// Stand-in name: the shrunk build's name for kotlinx.coroutines.CoroutineScope.
package rj

typealias E_2 = kotlinx.coroutines.CoroutineScope
