// Stand-in name: the shrunk build's name for Compose UI's Painter.
package o1

typealias b = androidx.compose.ui.graphics.painter.Painter
