// Stand-in name: a shrunk library's wrapped Int value (v4.a(value)); plain stand-in.
package v4

data class a(@JvmField val a: Int)
