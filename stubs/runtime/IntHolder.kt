// Stand-in name: the shrunk build's name for androidx.compose.runtime.MutableIntState.
package runtime

typealias IntHolder = androidx.compose.runtime.MutableIntState
