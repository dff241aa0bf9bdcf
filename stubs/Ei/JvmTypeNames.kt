// Stand-in names: kotlin-reflect's JvmType (k_2), its primitive form (j_2, i = the primitive type) and object form (i_2,
// i = the internal name) under the shrunk build's names; plain stand-ins.
package Ei

abstract class k_2

class j_2(@JvmField val i: Ti.c_2?) : k_2()

class i_2(@JvmField val i: String) : k_2()
