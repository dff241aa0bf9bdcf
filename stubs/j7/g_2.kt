// Stand-in: the shrunk build's resume helper of a waiting step (the splash's billing wait): resumes the continuation
// with the value while it is still active.
package j7

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

object g_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun b(continuation: CancellableContinuation<*>, value: Any?) {
        if (continuation.isActive) (continuation as CancellableContinuation<Any?>).resume(value)
    }
}
