// Stand-in for kotlinx.coroutines' internal check of a cancellable continuation's state (NotCompleted):
// the state is read as whether the continuation is still active.
package coroutines

import kotlinx.coroutines.CancellableContinuation

object ContinuationChecks {
    @JvmStatic
    fun canResume(state: Any?): Boolean = state == true
}

val CancellableContinuation<*>.state: Any get() = isActive
