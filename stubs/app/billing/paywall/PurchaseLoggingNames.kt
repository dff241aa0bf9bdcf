// Stand-in names: Facebook's in-app purchase auto-logging internals under the recovered build's names (the legacy and
// modern Play Billing client wrappers it drives by reflection, the SKU kind, the client version, the history query and
// the proxy listener handler); plain stand-ins.
package app.billing.paywall

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method

enum class SkuKind(@JvmField val value: String) {
    INAPP("inapp"),
    SUBS("subs"),
}

class ClientVersion(@JvmField val name: String)

class PurchaseAutoLogger

class HistoryQueryTask(@JvmField val version: ClientVersion, @JvmField val context: android.content.Context, @JvmField val kind: Int)

interface BillingClientBridge {
    fun queryHistory(kind: SkuKind, task: HistoryQueryTask)
}

open class LegacyBillingWrapper(
    @JvmField val clientClass: Class<*>,
    @JvmField val listenerClass: Class<*>,
    @JvmField val queryMethod: Method?,
) {
    @JvmField var billingClient: Any? = null
}

class ModernBillingWrapper(
    clientClass: Class<*>,
    listenerClass: Class<*>,
    queryMethod: Method?,
    @JvmField val paramsClass: Class<*>,
    @JvmField val paramsBuilderClass: Class<*>,
    @JvmField val newBuilderMethod: Method?,
    @JvmField val setProductTypeMethod: Method?,
    @JvmField val buildMethod: Method?,
) : LegacyBillingWrapper(clientClass, listenerClass, queryMethod)

class ListenerHandler(@JvmField val wrapper: Any?, @JvmField val args: Array<Any?>) : InvocationHandler {
    override fun invoke(proxy: Any?, method: Method?, methodArgs: Array<out Any?>?): Any? = null
}
