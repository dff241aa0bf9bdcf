// Stand-in name: a shrunk library's pair of wrapped values (v4.h_2(first, second)); plain stand-in.
package v4

data class h_2(@JvmField val a: v4.a, @JvmField val b: v4.a)
