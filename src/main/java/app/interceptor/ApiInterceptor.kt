package app.interceptor

import okhttp3.Interceptor
import okhttp3.Response

/**
 * First interceptor of the plant API client. Kind 0 (the only one built) asks for JSON answers and
 * passes the request on unchanged otherwise.
 */
class ApiInterceptor(private val kind: Int) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        return when (kind) {
            0 -> chain.proceed(
                if (request.header("Accept") == null) {
                    request.newBuilder().header("Accept", "application/json").build()
                } else {
                    request
                }
            )
            else -> chain.proceed(request)
        }
    }
}
