/*
 * Presents a coroutine Job as a ListenableFuture delegating to underlying. On job completion,
 * cancellation cancels it and failure stores the exception; normal completion sets nothing, so a
 * value must come through underlying.set.
 */
package work.worker

import com.google.common.util.concurrent.ListenableFuture
import futures.CancelledValue
import futures.ResultFuture
import kotlinx.coroutines.Job
import java.util.concurrent.CancellationException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

class JobFuture(
    job: Job
) : ListenableFuture<Any?> {
    val underlying: ResultFuture<Any?> = ResultFuture()

    init {
        job.invokeOnCompletion {
            // Tested before the null case, since a cancelled Job completes with a
            // CancellationException cause.
            if (it is CancellationException) {
                this@JobFuture.cancel(true)
            } else if (it==null) {
            } else {
                underlying.setException(it)
            }
        }
    }

    override fun addListener(listener: Runnable, executor: Executor) {
        underlying.addListener(listener, executor)
    }

    override fun cancel(mayInterruptIfRunning: Boolean): Boolean {
        return underlying.cancel(mayInterruptIfRunning)
    }

    override fun get(): Any? {
        return underlying.get()
    }

    override fun get(timeout: Long, unit: TimeUnit): Any? {
        return underlying.get(timeout, unit)
    }

    /**
     * Reads underlying.value, so only a stored CancelledValue counts as cancelled.
     */
    override fun isCancelled(): Boolean {
        return underlying.value is CancelledValue
    }

    override fun isDone(): Boolean {
        return underlying.isDone()
    }
}
