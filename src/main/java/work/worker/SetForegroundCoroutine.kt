/*
 * Completes the future's underlying result with the worker's getForegroundInfo value.
 */
package work.worker

import androidx.work.CoroutineWorker

suspend fun setForegroundCoroutine(future: JobFuture, worker: CoroutineWorker) {
    future.underlying.set(worker.getForegroundInfo())
}
