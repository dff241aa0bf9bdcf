// Stand-in names: activity-compose's BackHandler internals and lifecycle-runtime-compose's LifecycleResumeEffect body,
// whose code the shrunk build merged into app.executors.ViewUtils (BackHandler, lifecycleResumeEffectImpl), rebuilt on
// the public androidx.activity / androidx.lifecycle API: ComposeBackCallback the back callback calling the latest
// onBack, EnableCallbackEffect the effect setting its enabled flag, DisposableEffectBody the effect registering the
// callback with the dispatcher for the lifecycle owner (kind 0) or running the resume effect on resume and its
// pause-or-dispose on pause (the resume form), LocalActivity / LocalDispatcherOwner the composition locals,
// BackHandlerRestart the restart block.
package backhandler

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.activity.OnBackPressedDispatcherOwner
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecyclePauseOrDisposeEffectResult
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope

class ComposeBackCallback(enabled: Boolean, private val onBack: State<*>) : OnBackPressedCallback(enabled) {
    override fun handleOnBackPressed() {
        (onBack.value as Function0<*>).invoke()
    }
}

class EnableCallbackEffect(private val callback: OnBackPressedCallback, private val enabled: Boolean) : () -> Unit {
    override fun invoke() {
        callback.isEnabled = enabled
    }
}

class DisposableEffectBody private constructor(
    private val owner: LifecycleOwner?,
    private val dispatcher: OnBackPressedDispatcher?,
    private val callback: OnBackPressedCallback?,
    private val scope: LifecycleResumePauseEffectScope?,
    private val effects: Function1<*, *>?,
) : (DisposableEffectScope) -> DisposableEffectResult {
    @Suppress("UNUSED_PARAMETER")
    constructor(dispatcher: OnBackPressedDispatcher, owner: LifecycleOwner, callback: OnBackPressedCallback, kind: Int) :
        this(owner, dispatcher, callback, null, null)

    constructor(owner: LifecycleOwner?, scope: LifecycleResumePauseEffectScope, effects: Function1<*, *>) :
        this(owner, null, null, scope, effects)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(effectScope: DisposableEffectScope): DisposableEffectResult {
        val lifecycleOwner = owner!!
        if (dispatcher != null) {
            val backCallback = callback!!
            dispatcher.addCallback(lifecycleOwner, backCallback)
            return object : DisposableEffectResult {
                override fun dispose() = backCallback.remove()
            }
        }
        val resumeScope = scope!!
        val resumeEffects = effects as (LifecycleResumePauseEffectScope) -> LifecyclePauseOrDisposeEffectResult
        var result: LifecyclePauseOrDisposeEffectResult? = null
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> result = resumeEffects(resumeScope)
                Lifecycle.Event.ON_PAUSE -> result?.runPauseOrOnDisposeEffect()
                else -> {}
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        return object : DisposableEffectResult {
            override fun dispose() {
                lifecycleOwner.lifecycle.removeObserver(observer)
                result?.runPauseOrOnDisposeEffect()
            }
        }
    }
}

object LocalActivity {
    @JvmField val local: ProvidableCompositionLocal<*> = A.h_2.a
}

object LocalDispatcherOwner {
    @JvmStatic fun current(composer: Composer): OnBackPressedDispatcherOwner? = A.j_2.a(composer)
}

class BackHandlerRestart(
    private val enabled: Boolean,
    private val onBack: Function0<*>,
    private val changed: Int,
    @Suppress("unused") private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) =
        app.executors.ViewUtils.BackHandler(enabled, onBack, composer, Q0.d_2.c0(changed or 1))
}
