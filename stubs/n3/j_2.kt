// Stand-in name: a shrunk value of lottie-compose's composition loading (the retry signal it starts with); plain stand-in.
package n3

class j_2(@JvmField val kind: Int, @JvmField val value: Any?, @JvmField val mask: Int)
