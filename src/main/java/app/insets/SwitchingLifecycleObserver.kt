/*
 * Reacts to lifecycle events in one of two roles chosen by kind. Kind 0 keeps a provider in a
 * ProviderRegistry's providers only between the events p_2 derives from the given state. It runs
 * onChanged after each add or remove and unregisters the provider on destroy. Any other kind runs
 * an effect lambda on each start, keeps its result in a shared ref, and on stop runs that result's
 * stop hook and clears it.
 */
package app.insets

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import effects.LifecycleEffectResult
import effects.LifecycleEffectScope

import java.io.Serializable

import kotlin.jvm.internal.Ref

class SwitchingLifecycleObserver(
    @JvmField val target: Any,
    @JvmField val state: Serializable,
    @JvmField val argument: Any,
    @JvmField val kind: Int,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            0 -> {
                val observer = target as ProviderRegistry
                val thresholdEvent = androidx.lifecycle.p_2.c(state as Lifecycle.State)
                val notifyChanged = observer.onChanged
                val providers = observer.providers
                val observerParam = argument as RegisteredProvider
                // The threshold event is checked first, so if it is the event that matches, the
                // later branches are not reached for it.
                if (event == thresholdEvent) {
                    providers.add(observerParam)
                    notifyChanged.run()
                } else if (event == Lifecycle.Event.ON_DESTROY) {
                    observer.removeProvider(observerParam)
                } else if (event == androidx.lifecycle.p_2.a(state)) {
                    providers.remove(observerParam)
                    notifyChanged.run()
                }
            }
            else -> {
                // The ObjectRef outlives single events, so ON_STOP sees what the last ON_START
                // stored.
                val holder = state as Ref.ObjectRef<Any?>
                when (event) {
                    // Each start replaces the stored result. In a start, stop, start sequence, the
                    // second effect runs after the first was stopped and cleared.
                    Lifecycle.Event.ON_START -> {
                        holder.element = (argument as (LifecycleEffectScope) -> Any?)
                            .invoke(target as LifecycleEffectScope)
                    }

                    Lifecycle.Event.ON_STOP -> {
                        // The stored effect result runs its stop hook before it is cleared.
                        (holder.element as LifecycleEffectResult?)?.runStopOrDisposeEffect()
                        holder.element = null
                    }

                    else -> {}
                }
            }
        }
    }
}
