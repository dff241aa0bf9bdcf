// Stand-in name: the shrunk build's androidx.compose.foundation.MutatePriority.
package v0

typealias h0_2 = androidx.compose.foundation.MutatePriority
