// Stand-in: the ad library's banner size (ADAPTIVE) and banner type (a) under the shrunk build's names. Plain stand-ins.
package a5

enum class n_2 { ADAPTIVE }

enum class o_2 { a }
