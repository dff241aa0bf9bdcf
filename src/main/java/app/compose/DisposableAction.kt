package app.compose

import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.compose.runtime.DisposableEffectResult

/** Removes the lifecycle observer an effect added to [owner] (app.gallery.EffectAction kind 3) when it is disposed. */
class DisposableAction(private val kind: Int, private val owner: LifecycleOwner, private val observer: LifecycleEventObserver) :
    DisposableEffectResult {
    override fun dispose() {
        owner.lifecycle.removeObserver(observer)
    }
}
