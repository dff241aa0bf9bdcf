// Stand-in name: the shrunk build's second FontFamily of ui.font, Compose's androidx.compose.ui.text.font.FontFamily.
package ui.font

typealias FontFamily2 = androidx.compose.ui.text.font.FontFamily
