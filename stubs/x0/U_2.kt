// Stand-in name: the shrunk build's suspend block of awaitPointerEvents: runs the caller's block (a compiled suspend
// lambda taking the scope and its continuation) in the pointer scope.
package x0

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

@Suppress("UNUSED_PARAMETER", "FunctionName", "UNCHECKED_CAST")
fun U_2(context: CoroutineContext, block: Function2<Any?, Any?, Any?>, unused: Any?): suspend AwaitPointerEventScope.() -> Any? {
    val compiled = object : Function2<AwaitPointerEventScope, Continuation<Any?>, Any?> {
        override fun invoke(scope: AwaitPointerEventScope, continuation: Continuation<Any?>): Any? = block.invoke(scope, continuation)
    }
    return compiled as suspend AwaitPointerEventScope.() -> Any?
}
