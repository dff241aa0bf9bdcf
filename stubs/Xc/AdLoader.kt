// Stand-in name: a Google Mobile Ads internal ad loader (play-services-ads is not served): it builds a request whose
// zzb gives the pending result. Plain stand-in.
package Xc

import android.os.Bundle

class AdLoader(@JvmField val source: Any?) {
    class Request {
        fun zzb(): Ce.FutureResult = Ce.FutureResult()
    }

    fun buildRequest(
        source: Any?, adSize: Any?, format: String, adUnit: Any?, requestId: Any?, count: Int,
        options: Any?, extras: Bundle, listener: Any?,
    ): Request = Request()
}
