// Stand-in name: the shrunk build's androidx.compose.foundation.interaction.MutableInteractionSource.
package z0

typealias i_2 = androidx.compose.foundation.interaction.MutableInteractionSource

/** MutableInteractionSource() under the shrunk name (the library's factory function of that name). */
fun i_2(): androidx.compose.foundation.interaction.MutableInteractionSource =
    androidx.compose.foundation.interaction.MutableInteractionSource()
