package ads

import kotlinx.coroutines.CancellableContinuation

/**
 * Carries the continuation a suspended caller waits on (consent check, banner load); whoever ends
 * the step resumes it once, e.g. with the consent result or the load result.
 */
class LoadCallback(@JvmField val continuation: CancellableContinuation<Any?>) {
    /** The banner loaders' name for the waiting caller (the continuation). */
    val listener: CancellableContinuation<Any?>
        get() = continuation
}
