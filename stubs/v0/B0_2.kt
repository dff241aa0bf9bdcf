// Stand-in name: the shrunk build's ScrollState (compose foundation).
package v0

typealias B0_2 = androidx.compose.foundation.ScrollState
