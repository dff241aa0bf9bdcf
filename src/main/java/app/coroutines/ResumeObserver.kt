/*
 * Lifecycle observer with two modes chosen by constructor, where owner and scope hold different
 * types in each mode. In the default mode every resume launches RemoteWorker kind 0 on an IO scope
 * whose handler discards exceptions. In the emoji mode the first resume posts a deferred task to
 * the main thread after 500 ms and then detaches the observer, so the task is scheduled once.
 */
package app.coroutines

import androidx.emoji2.text.EmojiCompatInitializer
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycle
import android.os.Build
import android.os.Handler
import android.os.Looper
import app.runnable.DeferredRunnable
import app.task.StatusEvent
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ResumeObserver : DefaultLifecycleObserver {
    private val kind: Int

    // Lazy timestamp repository in the default mode, the observed lifecycle otherwise.
    val owner: Any

    // Coroutine scope in the default mode, the emoji initializer otherwise.
    val scope: Any

    constructor() {
        kind = 0
        owner = lazy(StatusEvent(8))
        // The empty handler swallows uncaught failures from launched coroutines, so they don't
        // crash the process.
        scope = CoroutineScope(Dispatchers.IO + CoroutineExceptionHandler { _, _ -> })
    }

    constructor(initializer: EmojiCompatInitializer, lifecycle: Lifecycle) {
        kind = 1
        scope = initializer
        owner = lifecycle
    }

    /**
     * The LifecycleOwner argument is ignored; the emoji mode uses the lifecycle stored at
     * construction.
     */
    override fun onResume(owner: LifecycleOwner) {
        when (kind) {
            0 -> launchResume(this)
            else -> onResume(scope as EmojiCompatInitializer, this.owner as Lifecycle)
        }
    }

    private fun launchResume(owner: ResumeObserver) {
        (scope as CoroutineScope).launch {
            RemoteWorker(0, owner).run()
        }
    }

    private fun onResume(
        @Suppress("UNUSED_PARAMETER") initializer: EmojiCompatInitializer,
        lifecycle: Lifecycle,
    ) {
        val mainLooper = Looper.getMainLooper()
        val handler =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // From API 28 on, an async handler's messages are not held back by sync barriers.
                Handler.createAsync(mainLooper)
            } else {
                Handler(mainLooper)
            }

        handler.postDelayed(DeferredRunnable(5), 500L)
        // Removing itself means later resumes post nothing more.
        lifecycle.removeObserver(this)
    }
}
