/*
 * Runs doWork and completes worker.future with its result or thrown Throwable.
 */
package work.worker

import androidx.work.CoroutineWorker

suspend fun doWorkCoroutine(worker: CoroutineWorker) {
    try {
        worker.future.set(worker.doWork())
    } catch (t: Throwable) {
        worker.future.setException(t)
    }
}
