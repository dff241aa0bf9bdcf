// Stand-in name: the shrunk build's androidx.compose.foundation.interaction.MutableInteractionSource.
package z0

typealias i_2 = androidx.compose.foundation.interaction.MutableInteractionSource
