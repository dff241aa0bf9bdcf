/*
 * Runs on each resume from ResumeLaunchObserver. Under the shared mutex it runs the block only if
 * no path has run it yet, then marks it done and unregisters that observer.
 */
package app.lifecycle

import app.camera.CameraFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class ObserverAttachCoroutine(
    val mutex: Mutex,
    val executed: Ref.BooleanRef,
    val block: suspend CoroutineScope.() -> Unit,
    val fragment: CameraFragment,
    val observer: ResumeLaunchObserver
) {

    suspend fun attach(coroutineScope: CoroutineScope) {
        mutex.withLock {
            if (!executed.element) {
                coroutineScope.block()
                executed.element = true
                // This runs only after block returns normally; if block throws, executed stays
                // false and the observer stays registered, so the next resume tries again.
                fragment.lifecycle.removeObserver(observer)
            }
        }
    }

}
