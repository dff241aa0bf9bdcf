// Stand-in name: Compose's Painter under the shrunk build's name.
package o1

typealias b = androidx.compose.ui.graphics.painter.Painter
