// Stand-in name: the shrunk build's name for kotlin's Function3.
package Xh

typealias l_2<A, B, C, R> = Function3<A, B, C, R>
