// Stand-in name: the shrunk ad library's Adjust config (b: the revenue event token); plain stand-in.
package K4

class a(@JvmField val b: String)
