// Stand-in name: the shrunk build's androidx.compose.foundation.interaction.MutableInteractionSource (i_2() its factory).
package z0

typealias i_2 = androidx.compose.foundation.interaction.MutableInteractionSource

fun i_2(): i_2 = androidx.compose.foundation.interaction.MutableInteractionSource()
