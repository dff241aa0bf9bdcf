/*
 * Bridges two callback styles onto one suspended coroutine continuation: Play Services Task
 * completion through onComplete, and the Ek callback pair C and E. Each callback resumes the
 * continuation with a value or an exception, or cancels it.
 */
package app.coroutine

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class ContinuationBridge(
    val continuation: rj.m_2<Any?>
) : OnCompleteListener<Any?>, Ek.g_2<Any?> {

    override fun C(call: Ek.d_2<Any?>, t: Throwable) {
        continuation.resumeWithException(t)
    }

    override fun E(call: Ek.d_2<Any?>, response: Ek.P_2<Any?>) {
        // A response whose a.d() is true resumes with its field b; otherwise A5.a builds the
        // exception from the whole response.
        if (response.a.d()) continuation.resume(
            response.b
        ) else continuation.resumeWithException(
            A5.a(response)
        )
    }


    override fun onComplete(task: Task<Any?>) {
        // An exception takes priority over the cancelled flag, and only a task with neither
        // resumes with task.result.
        task.exception?.let { continuation.resumeWithException(it) }
            ?: if (task.isCanceled) continuation.cancel(null) else continuation.resume(task.result)
    }
}
