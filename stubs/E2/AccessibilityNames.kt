// Stand-in names: the shrunk build's androidx.core accessibility pieces (g_2 a node info, i_2/h_2 the node provider
// of API 26+ / older over its owner); plain stand-ins.
package E2

class g_2

class i_2(@JvmField val owner: Any)

class h_2(@JvmField val owner: Any)
