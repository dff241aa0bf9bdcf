// Stand-in names: Retrofit's executor call delivery under the recovered build's names (DeliveryCall the call with its
// delegate, ResponseCallback the callback it delivers to, ApiResponse a response, EmitContinuation the billing query's
// proxy handler); plain stand-ins.
package http

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method

class DeliveryCall(@JvmField val delegate: retrofit2.Call<*>)

typealias ApiResponse = retrofit2.Response<*>

interface ResponseCallback {
    fun deliverFailure(call: DeliveryCall, t: Throwable)
    fun deliverResponse(call: DeliveryCall, response: ApiResponse)
}

class EmitContinuation(@JvmField val wrapper: Any?, @JvmField val skuKind: Any?, @JvmField val onDone: Runnable) : InvocationHandler {
    override fun invoke(proxy: Any?, method: Method?, args: Array<out Any?>?): Any? {
        onDone.run()
        return null
    }
}
