package app.core

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job

/**
 * Stores a new [JobValue] holding this scope's job and the value built by [action], cancels and joins
 * the job of the previously stored entry, then runs [block] with the new value. Afterwards the stored
 * entry is cleared, unless it has been replaced in the meantime.
 */
suspend inline fun CoroutineScope.atomicSwapCoroutine(
	crossinline action: (CoroutineScope) -> Any?,
	backingField: AtomicReference<JobValue?>,
	crossinline block: suspend (Any?) -> Any?
): Any? {
	val newJob = JobValue(this.coroutineContext.job, action(this))
	val oldJob = backingField.getAndSet(newJob)
	// The previous job is cancelled and awaited before block runs, so the two blocks do not
	// overlap.
	oldJob?.job?.cancelAndJoin()
	try {
		return block(newJob.value)
	} finally {
		// Clears the field only while it still holds this entry, so a newer caller's entry stays.
		backingField.compareAndSet(newJob, null)
	}
}
