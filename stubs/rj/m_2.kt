// Stand-in name: the shrunk build's kotlinx.coroutines CancellableContinuationImpl (internal to kotlinx): r sets up
// cancellation, q gives the result (the caller suspends); a resume (or cancel) goes on to the delegate. Plain stand-in.
package rj

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class m_2<T>(@Suppress("UNUSED_PARAMETER") mode: Int, private val delegate: Continuation<T>) : Continuation<T> {
    override val context: CoroutineContext get() = delegate.context

    override fun resumeWith(result: Result<T>) = delegate.resumeWith(result)

    fun r() {}

    fun cancel(cause: Throwable?): Boolean {
        delegate.resumeWith(Result.failure(cause ?: kotlinx.coroutines.CancellationException("cancelled")))
        return true
    }

    fun q(): Any = COROUTINE_SUSPENDED
}
