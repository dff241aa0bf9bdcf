// Stand-in name: the shrunk build's Font (compose ui text font).
package P1

typealias G = androidx.compose.ui.text.font.Font
