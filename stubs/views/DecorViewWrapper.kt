// Stand-in name: the shrunk build's SoftwareKeyboardControllerCompat(view), the real androidx.core class.
package views

typealias DecorViewWrapper = androidx.core.view.SoftwareKeyboardControllerCompat
