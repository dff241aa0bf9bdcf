// Stand-in: kotlin-reflect's invocation handler of a created annotation instance (internal to kotlin-reflect) under the
// shrunk build's name: annotationType, toString and hashCode from its lazies, any other method its value. Plain
// stand-in.
package proxies

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method

class AnnotationInvocationHandler(
    private val annotationClass: Class<*>,
    private val values: Map<String, Any>,
    private val toStringLazy: Lazy<Any>,
    private val hashCodeLazy: Lazy<Any>,
    private val methods: List<Method>,
) : InvocationHandler {
    override fun invoke(proxy: Any?, method: Method, args: Array<out Any?>?): Any? = when (method.name) {
        "annotationType" -> annotationClass
        "toString" -> toStringLazy.value
        "hashCode" -> hashCodeLazy.value
        else -> values[method.name]
    }
}
