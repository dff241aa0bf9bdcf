// Stand-in name: the shrunk build's name for kotlinx.coroutines.flow.StateFlow.
package uj

typealias i0_2 = kotlinx.coroutines.flow.StateFlow<Any?>
