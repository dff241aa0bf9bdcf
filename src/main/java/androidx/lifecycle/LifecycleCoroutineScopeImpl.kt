/*
 * Cancels this scope's coroutine context once the lifecycle's state, read from field d after
 * casting to E_2, is DESTROYED, both when the scope is built and on each later event.
 */
package androidx.lifecycle

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

internal class LifecycleCoroutineScopeImpl(
  val lifecycle: Lifecycle,
  override val coroutineContext: CoroutineContext,
) : LifecycleEventObserver, CoroutineScope {
  init {
    if ((lifecycle as E_2).d == Lifecycle.State.DESTROYED){
      coroutineContext.cancel(null);
    }
  }
  override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
    // DESTROYED is the lowest State, so this matches only DESTROYED; the observer unregisters
    // before cancelling.
    if ((lifecycle as E_2).d <= Lifecycle.State.DESTROYED){
      lifecycle.removeObserver(this);
      coroutineContext.cancel(null);
    }
  }
}
