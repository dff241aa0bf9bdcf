// Stand-in name: a shrunk value holder of one int; plain stand-in.
package O1

class b(@JvmField val value: Int)
