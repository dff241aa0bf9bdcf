package app

import androidx.compose.ui.platform.InfiniteAnimationPolicy
import androidx.compose.ui.platform.WindowRecomposerFactory
import androidx.compose.ui.platform.WindowRecomposerPolicy
import androidx.compose.ui.platform.createLifecycleAwareWindowRecomposer
import kotlinx.coroutines.CancellationException
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Robolectric's Choreographer (not paused, its default) advances the clock by a frame on each vsync and runs it at once,
 * so an animation that never ends (the chat's Lottie loading animation with IterateForever, an indeterminate progress
 * indicator) keeps idleFor()/idle() running frames, hours of clock time, as long as it is on screen. Compose's own test
 * library meets this with an InfiniteAnimationPolicy in the window recomposer's context, which Compose's infinite
 * transitions and lottie-compose consult (withInfiniteAnimationFrameNanos): here, as there, an infinite animation stops
 * at its first frame. Finite animations and the app's code are untouched. Registered in META-INF/services; Robolectric
 * calls it when it sets up each test.
 */
class InfiniteAnimationsStop : TestEnvironmentLifecyclePlugin {
    @OptIn(androidx.compose.ui.InternalComposeUiApi::class)
    override fun onSetupApplicationState() {
        runCatching {
            WindowRecomposerPolicy.setFactory(WindowRecomposerFactory { view -> view.createLifecycleAwareWindowRecomposer(Stop) })
        }
    }

    private object Stop : InfiniteAnimationPolicy {
        override suspend fun <R> onInfiniteOperation(block: suspend () -> R): R =
            throw CancellationException("infinite animations do not run in tests")
    }
}
