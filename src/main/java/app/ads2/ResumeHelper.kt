package app.ads2

import coroutines.ContinuationChecks
import coroutines.ResumableContinuation
import coroutines.state

import loadresult.LoadResult

/**
 * Resumes the continuation with the given result while it can still be resumed;
 * any failure while resuming is ignored.
 */
object ResumeHelper {
    @JvmStatic
    fun resumeSafely(continuation: ResumableContinuation, result: LoadResult?) {
        runCatching {
            // Checking canResume first avoids resuming twice. runCatching also discards any
            // exception from the check or from resumeWith.
            if (ContinuationChecks.canResume(continuation.state)) {
                continuation.resumeWith(Result.success(result))
            }
        }
    }
}
