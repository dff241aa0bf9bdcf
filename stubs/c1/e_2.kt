// Stand-in name: the shrunk build's name for Compose UI's Alignment.Horizontal.
package c1

typealias e_2 = androidx.compose.ui.Alignment.Horizontal
