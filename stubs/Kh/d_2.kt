// Stand-in name: the shrunk build's kotlin.Function (any function type).
package Kh

typealias d_2<R> = Function<R>
