// Stand-in name: a shrunk merged runnable of the measurement internals (kind 9 logs an event of an app on the service's
// worker); plain stand-in.
package D2

import android.os.Bundle

class h0_2(
    @JvmField val owner: Any?,
    @JvmField val appId: String?,
    @JvmField val name: String?,
    @JvmField val params: Bundle?,
    @JvmField val kind: Int,
    @JvmField val flag: Boolean,
) : Runnable {
    override fun run() {}
}
