// Stand-in name: the shrunk build's kotlin.Lazy; getValue() is its value read as the compiled getter.
package Kh

typealias i_2<T> = Lazy<T>

fun <T> Lazy<T>.getValue(): T = value
