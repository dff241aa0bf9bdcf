package app.http.transactions

import android.content.Context
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Last interceptor of the plant API client while AdEventLogger.isTracking is on: it lets each call
 * through and keeps a count of the calls seen per host, skipping the hosts the log config ignores.
 * The recorded HTTP log itself (chucker's transaction store) is not part of this build.
 */
class TransactionInterceptor(context: Context?) : Interceptor {
    private val config: NetworkLogConfig? = (context?.applicationContext as? android.app.Application)?.let { NetworkLogConfig(it) }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val host = request.url.host
        if (config?.collectEnabled == true && host !in config.hostsToIgnore) {
            synchronized(callsByHost) { callsByHost[host] = (callsByHost[host] ?: 0) + 1 }
        }
        return chain.proceed(request)
    }

    companion object {
        /** Calls seen per host since the process started. */
        @JvmStatic
        val callsByHost: MutableMap<String, Int> = LinkedHashMap()
    }
}
