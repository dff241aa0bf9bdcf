// Stand-in name: a shrunk merged runnable of the camera internals (kind 8 posts a closed shared surface); plain stand-in.
package Bc

class o_2(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : Runnable {
    override fun run() {}
}
