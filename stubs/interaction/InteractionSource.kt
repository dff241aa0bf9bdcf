// Stand-in name: the shrunk build's Compose foundation MutableInteractionSource.
package interaction

typealias InteractionSource = androidx.compose.foundation.interaction.MutableInteractionSource
