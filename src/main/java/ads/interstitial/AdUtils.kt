package ads.interstitial

import kotlinx.coroutines.CancellableContinuation

/**
 * Entry points of the ads library for callers that name the facade (Java code and Kotlin callers).
 */
object AdUtils {
    /** Resumes only while the waiting job is active; a failed or second resume is ignored. */
    @JvmStatic
    fun <T> resumeIfActive(continuation: CancellableContinuation<T>, value: T) {
        continuation.resumeIfActiveValue(value)
    }
}

private fun <T> CancellableContinuation<T>.resumeIfActiveValue(value: T) {
    runCatching {
        if (isActive) resumeWith(Result.success(value))
    }
}
