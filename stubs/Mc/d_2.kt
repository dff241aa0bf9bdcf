// Stand-in: the Google Mobile Ads SDK's step that stores fetched app settings (an AsyncFunction over the settings JSON)
// under the shrunk build's name; play-services-ads is not served. Plain stand-in: the settings pass through.
package Mc

import com.google.common.util.concurrent.AsyncFunction
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture

class d_2(
    @JvmField val loader: Any?,
    @JvmField val initStartTime: Long?,
    @JvmField val sessionManager: Any?,
    @JvmField val trace: Any?,
    @JvmField val psThreadPoolManager: Any?,
) : AsyncFunction<Any?, Any?> {
    override fun apply(input: Any?): ListenableFuture<Any?> = Futures.immediateFuture(input)
}
