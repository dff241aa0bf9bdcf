// Stand-in: the ad library's banner ad unit (a its unit id) under the shrunk build's name. Plain stand-in.
package D4

class a(@JvmField val a: String)
