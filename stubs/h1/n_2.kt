// Stand-in name: the shrunk build's FocusRequester (compose ui focus).
package h1

typealias n_2 = androidx.compose.ui.focus.FocusRequester
