// Stand-in name: the shrunk build's name for androidx.core's WindowInsetsCompat.
package D2

typealias A0_2 = androidx.core.view.WindowInsetsCompat
