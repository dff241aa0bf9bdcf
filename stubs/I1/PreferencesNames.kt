// Stand-in names: the shrunk build's DataStore Preferences (i_2, a its map) and Preferences.Key (t_2); plain stand-ins.
package I1

class t_2(@JvmField val name: String)

class i_2(@JvmField val a: Map<t_2, Any?>)
