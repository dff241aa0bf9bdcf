// Stand-in name: the shrunk build's name for androidx.compose.ui.Modifier.
package app.core

typealias Modifier = androidx.compose.ui.Modifier
