// Stand-in name: the shrunk build's half-renamed name for androidx.compose.runtime.MutableState.
package runtime

typealias MutableState = androidx.compose.runtime.MutableState<Any?>
