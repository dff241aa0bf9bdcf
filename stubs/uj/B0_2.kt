// Stand-in name: the shrunk build's name for kotlinx.coroutines' MutableStateFlow.
package uj

typealias B0_2 = kotlinx.coroutines.flow.MutableStateFlow<Any?>
