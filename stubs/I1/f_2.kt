// Stand-in name: the shrunk build's androidx.compose.ui.semantics.Role.
package I1

typealias f_2 = androidx.compose.ui.semantics.Role
