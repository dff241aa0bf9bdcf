// Stand-in for the shrunk settable future of androidx.work (androidx.work.impl.utils.futures.SettableFuture), handing on to the real one.
package futures

import androidx.work.impl.utils.futures.SettableFuture
import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

class ResultFuture<V> : ListenableFuture<V> {
    private val real: SettableFuture<V> = SettableFuture.create()

    /** The stored outcome as AbstractFuture keeps it: CancelledValue once cancelled, else the value (null while pending). */
    val value: Any?
        get() = when {
            real.isCancelled -> CancelledValue
            real.isDone -> runCatching { real.get() }.getOrNull()
            else -> null
        }

    fun set(value: V?): Boolean = real.set(value)
    fun setException(throwable: Throwable): Boolean = real.setException(throwable)
    override fun addListener(listener: Runnable, executor: Executor) = real.addListener(listener, executor)
    override fun cancel(mayInterruptIfRunning: Boolean): Boolean = real.cancel(mayInterruptIfRunning)
    override fun isCancelled(): Boolean = real.isCancelled
    override fun isDone(): Boolean = real.isDone
    override fun get(): V = real.get()
    override fun get(timeout: Long, unit: TimeUnit): V = real.get(timeout, unit)
}
