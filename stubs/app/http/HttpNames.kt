// Stand-in names: Retrofit's call, response, callback, converter and CompletableFuture call adapter pieces under the
// recovered build's names (CareSourceProvider a Call, ApiResponse a Response with its raw response and body,
// AdSessionRecord a Callback, AdInstance a Converter, DiffCallback the future the response completes).
package app.http

typealias CareSourceProvider = retrofit2.Call<*>

typealias DiffCallback<T> = java.util.concurrent.CompletableFuture<T>

class ApiResponse(@JvmField val raw: retrofit2.Response<*>) {
    val body: Any? get() = raw.body()
}

interface AdSessionRecord {
    fun onResult(d: CareSourceProvider, p: ApiResponse)
    fun onError(d: CareSourceProvider, e1: Throwable)
}

interface AdInstance {
    fun convert(o: Any?): Any?
}
