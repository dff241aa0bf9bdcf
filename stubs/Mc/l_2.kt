// Stand-in: the Google Mobile Ads SDK's singleton (D) and its config service (r: zza makes the service of a context,
// whose zza names a JS function and zzb calls it) under the shrunk build's name; play-services-ads is not served, so a
// call's future fails at once. Plain stand-in.
package Mc

import android.content.Context
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture

class l_2 {
    @JvmField val r: ConfigServiceFactory = ConfigServiceFactory()

    class ConfigServiceFactory {
        fun zza(context: Context, js: Rc.a, psThreadPoolManager: Any?): ConfigService = ConfigService()
    }

    class ConfigService {
        fun zza(name: String, requestParser: Any?, responseParser: Any?): JsFunction = JsFunction(name)
    }

    class JsFunction(@JvmField val name: String) {
        fun zzb(request: Any?): ListenableFuture<Any?> =
            Futures.immediateFailedFuture(IllegalStateException("no ads SDK to run $name"))
    }

    companion object {
        @JvmField val D: l_2 = l_2()
    }
}
