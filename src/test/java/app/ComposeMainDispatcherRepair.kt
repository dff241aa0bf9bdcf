package app

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Compose's main-thread dispatcher (AndroidUiDispatcher.Main) is one per process: it posts one message to the main
 * looper for all its queued work and posts no other until that one has run. Robolectric keeps that dispatcher for the
 * whole JVM but empties the main looper after each test; a test that ends with the message still queued (e.g. right
 * after destroying an activity) leaves the dispatcher waiting for it for good, and then no later snapshot change
 * (a navigation, a state update) recomposes any screen. A real process never drops queued messages; here, as each test
 * starts (the looper is empty then), the dispatcher is told that nothing is posted, so its next dispatch posts again and
 * runs what it still holds. Registered in META-INF/services; Robolectric calls it when it sets up each test.
 */
class ComposeMainDispatcherRepair : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        runCatching {
            val type = Class.forName("androidx.compose.ui.platform.AndroidUiDispatcher")
            fun field(name: String) = type.getDeclaredField(name).apply { isAccessible = true }
            val main = field("Main\$delegate").get(null) as Lazy<*>
            if (!main.isInitialized()) return
            val dispatcher = (main.value as CoroutineContext)[ContinuationInterceptor] ?: return
            synchronized(field("lock").get(dispatcher)) {
                field("scheduledTrampolineDispatch").setBoolean(dispatcher, false)
                field("scheduledFrameDispatch").setBoolean(dispatcher, false)
            }
        }
    }
}
