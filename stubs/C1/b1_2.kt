// Stand-in name: the shrunk build's SoftwareKeyboardController (compose ui platform).
package C1

typealias b1_2 = androidx.compose.ui.platform.SoftwareKeyboardController?
