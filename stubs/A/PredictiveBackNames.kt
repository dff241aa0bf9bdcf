// Stand-in names: activity-compose's shrunk PredictiveBackHandler internals (its internal classes can't be reached from
// outside the library), rebuilt on the public androidx.activity API: m_2 the back callback (d: its coroutine scope, e: the
// handler, a suspend (Flow<BackEventCompat>) -> Unit), n_2 the effect that sets its enabled flag, c_2 the effect that registers
// it with the dispatcher for the lifecycle owner, j_2.a the LocalOnBackPressedDispatcherOwner, d_2 the restart block.
package A

import androidx.activity.BackEventCompat
import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class m_2(enabled: Boolean) : OnBackPressedCallback(enabled) {
    @JvmField var d: CoroutineScope? = null
    @JvmField var e: Function2<Any?, Any?, Any?>? = null
    private var events: Channel<BackEventCompat>? = null

    private fun start(): Channel<BackEventCompat> {
        events?.close()
        val channel = Channel<BackEventCompat>(Channel.BUFFERED)
        events = channel
        val handler = e
        val scope = d
        if (handler != null && scope != null) {
            @Suppress("UNCHECKED_CAST")
            val block = handler as suspend (Any?) -> Any?
            scope.launch { block(channel.receiveAsFlow()) }
        }
        return channel
    }

    override fun handleOnBackStarted(backEvent: BackEventCompat) {
        start().trySend(backEvent)
    }

    override fun handleOnBackProgressed(backEvent: BackEventCompat) {
        events?.trySend(backEvent)
    }

    override fun handleOnBackPressed() {
        (events ?: start()).close()
        events = null
    }

    override fun handleOnBackCancelled() {
        events?.close(java.util.concurrent.CancellationException("Back cancelled"))
        events = null
    }
}

@Suppress("UNUSED_PARAMETER")
fun n_2(callback: m_2, enabled: Boolean, unused: Any?): suspend (CoroutineScope) -> Unit = { callback.isEnabled = enabled }

@Suppress("UNUSED_PARAMETER")
fun c_2(dispatcher: OnBackPressedDispatcher, owner: LifecycleOwner, callback: m_2, kind: Int): (DisposableEffectScope) -> DisposableEffectResult = { scope ->
    dispatcher.addCallback(owner, callback)
    object : DisposableEffectResult {
        override fun dispose() { callback.remove() }
    }
}

@Suppress("UNUSED_PARAMETER")
fun d_2(enabled: Boolean, onBack: Function2<Any?, Any?, Any?>, changed: Int, kind: Int): (Composer, Int) -> Unit = { composer, _ ->
    app.ads.events.AdEventLogger.PredictiveBackHandler(enabled, onBack, composer, Q0.d_2.c0(changed or 1))
}
