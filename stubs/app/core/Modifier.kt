// Stand-in name: the shrunk build's name for compose ui's Modifier.
package app.core

typealias Modifier = androidx.compose.ui.Modifier
