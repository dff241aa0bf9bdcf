// Stand-in name: the shrunk build's kotlinx.coroutines CancellableContinuationImpl (internal to kotlinx): r sets up
// cancellation, q gives the result (the caller suspends); a resume goes on to the delegate. Plain stand-in.
package rj

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class m_2(@Suppress("UNUSED_PARAMETER") mode: Int, private val delegate: Continuation<Any?>) : Continuation<Any?> {
    override val context: CoroutineContext get() = delegate.context

    override fun resumeWith(result: Result<Any?>) = delegate.resumeWith(result)

    fun r() {}

    fun q(): Any = COROUTINE_SUSPENDED
}
