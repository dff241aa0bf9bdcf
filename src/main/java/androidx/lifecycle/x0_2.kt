/*
 * Resumes a suspended continuation when the lifecycle sends the event that p_2.c returns for
 * RESUMED, passing block's value or its thrown exception. On ON_DESTROY it resumes with
 * DestroyedException instead. In both cases it unregisters first, so later events never reach it.
 */
package androidx.lifecycle

import exceptions.DestroyedException
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

internal class x0_2<T>(
  val lifecycle: Lifecycle,
  val continuation: CancellableContinuation<T>,
  val block: () -> T,
) : LifecycleEventObserver {

  override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
    if (event == p_2.c(Lifecycle.State.RESUMED)) {
      lifecycle.removeObserver(this);
      continuation.resumeWith(kotlin.runCatching(block));
    } else {
      if (event == Lifecycle.Event.ON_DESTROY) {
        lifecycle.removeObserver(this);
        continuation.resumeWithException(DestroyedException(null, 1));
      }
    }
  }
}
