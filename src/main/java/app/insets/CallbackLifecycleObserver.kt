/*
 * Reacts to lifecycle events in one of four roles chosen by kind, using target and argument as
 * role-specific inputs. Kind 0 removes a provider from a ProviderRegistry on destroy. Kind 1
 * cancels a task and calls the controller's a() once the lifecycle is DESTROYED; otherwise it sets
 * or clears a flag on the controller's b as the state drops below or returns to RESUMED. Kind 2
 * runs lambdas held in StateValue objects on resume and pause. Any other kind connects a
 * BackPressDispatcher to the activity's back dispatcher on create.
 */
package app.insets

import android.window.OnBackInvokedDispatcher

import activityhost.BackPressDispatcher
import activityhost.HostActivity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import backinvoke.BackDispatcherCompat

import composestate.StateValue

import coroutines.CancellableTask

class CallbackLifecycleObserver(
    @JvmField val kind: Int,
    @JvmField val target: Any,
    @JvmField val argument: Any,
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            0 -> {
                val registry = target as ProviderRegistry
                if (event == Lifecycle.Event.ON_DESTROY) {
                    registry.removeProvider(argument as RegisteredProvider)
                }
            }
            1 -> {
                val controller = target as androidx.lifecycle.u
                val job = argument as CancellableTask
                // This tests the current state, not the event, so any event received once the
                // lifecycle is DESTROYED cancels the job.
                if ((source.lifecycle as androidx.lifecycle.E_2).d == Lifecycle.State.DESTROYED) {
                    job.cancel(null)
                    controller.a()
                } else {
                    val currentState = (source.lifecycle as androidx.lifecycle.E_2).d
                    val queue = controller.b
                    // States compare in order, so CREATED and STARTED are below RESUMED. For
                    // example, ON_PAUSE leaves the state at STARTED and sets the flag; the next
                    // ON_RESUME finds it set, clears it and calls a().
                    if (currentState < Lifecycle.State.RESUMED) {
                        queue.a = true
                    } else if (queue.a) {
                        if (queue.b) {
                            throw IllegalStateException("Cannot resume a finished dispatcher")
                        }
                        queue.a = false
                        queue.a()
                    }
                }
            }
            2 -> {
                when (event) {
                    // The value is read when the event arrives, so the lambda that runs is
                    // whatever the StateValue holds at that moment.
                    Lifecycle.Event.ON_RESUME -> ((target as StateValue<*>).value as Function0<*>).invoke()
                    Lifecycle.Event.ON_PAUSE -> ((argument as StateValue<*>).value as Function0<*>).invoke()
                    else -> {}
                }
            }
            else -> {
                // The dispatcher is fetched only on ON_CREATE, and the current enabled flag is
                // applied to it right away so existing callbacks take effect.
                if (event == Lifecycle.Event.ON_CREATE) {
                    val dispatcher: OnBackInvokedDispatcher =
                        BackDispatcherCompat.getDispatcher(argument as HostActivity)
                    val backDispatcher = target as BackPressDispatcher
                    backDispatcher.invoker = dispatcher
                    backDispatcher.updateInvokerCallbacks(backDispatcher.callbacksEnabled)
                }
            }
        }
    }
}
