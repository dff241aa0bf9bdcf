/*
 * Lifecycle observer that reacts to ON_RESUME by launching a coroutine in the fragment's
 * lifecycleScope, where ObserverAttachCoroutine runs the shared block under the mutex and then
 * removes this observer.
 */
package app.lifecycle

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.camera.CameraFragment
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

class ResumeLaunchObserver(
    val fragment: CameraFragment,
    val mutex: Mutex,
    val executed: Ref.BooleanRef,
    val block: suspend CoroutineScope.() -> Unit
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Every other event is ignored, so nothing runs until the next resume.
        if (event == Lifecycle.Event.ON_RESUME) {
            fragment.lifecycleScope.launch {
                // this@ResumeLaunchObserver passes the observer so it can be removed, while the
                // bare this is the launched coroutine's scope, in which the block runs.
                ObserverAttachCoroutine(mutex, executed, block, fragment, this@ResumeLaunchObserver).attach(this)
            }
        }
    }

}
