package app.network2

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.isActive
import kotlin.coroutines.resume

/**
 * Try to resume the continuation with [value] if it's still active.
 * Ignores errors safely.
 */
fun <T> CancellableContinuation<T>.resumeIfActive(value: T) {
    // A resume that throws, for example after a racing cancellation, is swallowed.
    runCatching {
        if (context.isActive) resume(value)
    }
}
