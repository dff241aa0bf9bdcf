package chatui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner

/**
 * The chat's lifecycle hook under its report button (the message list calls it with the composer): [onPause] when
 * the host pauses (the e-mail app opens), [onResume] when it shows again. Its own body is not in the sources.
 */
object ReportEffect {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun c(onPause: Function0<*>, onResume: Function0<*>, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Effect(onPause as () -> Unit, onResume as () -> Unit) }
        (content as Function2<Composer, Int, Any?>).invoke(composer, 0)
    }

    @Composable
    private fun Effect(onPause: () -> Unit, onResume: () -> Unit) {
        val owner = LocalLifecycleOwner.current
        val pause = rememberUpdatedState(onPause)
        val resume = rememberUpdatedState(onResume)
        DisposableEffect(owner) {
            val observer = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_PAUSE) pause.value()
                if (event == Lifecycle.Event.ON_RESUME) resume.value()
            }
            owner.lifecycle.addObserver(observer)
            onDispose { owner.lifecycle.removeObserver(observer) }
        }
    }
}
