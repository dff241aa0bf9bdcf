// Stand-in name: the shrunk build's ResolvedTextDirection (compose ui text).
package V1

typealias f_2 = androidx.compose.ui.text.style.ResolvedTextDirection
