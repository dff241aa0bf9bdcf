package app.listeners

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * A Play services task's end picked by kind; kind 4 resumes the waiting [continuation] with the
 * task's result, or with its failure.
 */
class TaskCompletionListener(
    private val kind: Int,
    private val requester: Any?,
    private val continuation: Continuation<Any?>,
) : OnCompleteListener<Any?> {
    override fun onComplete(task: Task<Any?>) {
        val error = task.exception
        if (error != null) continuation.resumeWithException(error) else continuation.resume(task.result)
    }
}
