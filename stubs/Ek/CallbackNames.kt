// Stand-in names: Retrofit's Call (d_2), Callback (g_2: C = onFailure, E = onResponse) and Response (P_2: a the raw
// response, whose d() is isSuccessful; b the body) under the shrunk build's names; g_2 hands Retrofit's calls on to C/E.
package Ek

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

typealias d_2<T> = Call<T>

interface g_2<T> : Callback<T> {
    fun C(call: d_2<T>, t: Throwable)
    fun E(call: d_2<T>, response: P_2<T>)

    override fun onFailure(call: Call<T>, t: Throwable) = C(call, t)
    override fun onResponse(call: Call<T>, response: Response<T>) = E(call, P_2(response))
}

class P_2<T>(@JvmField val response: Response<T>) {
    @JvmField val a = RawResponse(response.raw())
    @JvmField val b: T? = response.body()
}

class RawResponse(private val raw: okhttp3.Response) {
    fun d(): Boolean = raw.isSuccessful
}
