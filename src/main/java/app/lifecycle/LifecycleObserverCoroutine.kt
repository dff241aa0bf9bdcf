/*
 * Runs a suspend block once, on the fragment's first resume. attach runs it at once if the
 * fragment is already resumed. Otherwise a ResumeLaunchObserver runs it on a later ON_RESUME. The
 * shared mutex and BooleanRef keep the two paths from both running it.
 */
package app.lifecycle

import androidx.lifecycle.Lifecycle
import app.camera.CameraFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class LifecycleObserverCoroutine(
    val fragment: CameraFragment,
    val mutex: Mutex,
    val executed: Ref.BooleanRef,
    val block: suspend CoroutineScope.() -> Unit
) {

    suspend fun attach(coroutineScope: CoroutineScope) {
        // The state is read before the lock is taken, so a state change while waiting on the mutex
        // is not seen by this check.
        val state = fragment.lifecycle.currentState
        mutex.withLock {
            if (state == Lifecycle.State.RESUMED && !executed.element) {
                coroutineScope.block()
                executed.element = true
            }
        }
        // The observer is registered even when the block has just run; on its next resume it finds
        // executed true and does nothing.
        fragment.lifecycle.addObserver(ResumeLaunchObserver(fragment, mutex, executed, block))
    }

}
