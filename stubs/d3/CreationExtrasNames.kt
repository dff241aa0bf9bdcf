// Stand-in name: the shrunk build's lifecycle-viewmodel CreationExtras (c_2).
package d3

typealias c_2 = androidx.lifecycle.viewmodel.CreationExtras
