// Stand-in name: the shrunk build's FocusManager (compose ui focus).
package h1

typealias g_2 = androidx.compose.ui.focus.FocusManager
