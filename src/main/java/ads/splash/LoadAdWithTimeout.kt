/*
 * Bounds awaitAdLoad with a timeout and exposes it through an object. When the timeout expires,
 * the exception is printed and swallowed, so run returns normally.
 */
package ads.splash

import com.elrino.elvomex.ui.activity.splash.SplashActivity
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

// Stops waiting for the ad after 5 seconds.
private suspend fun SplashActivity.loadAdWithTimeout() {
    try {
        withTimeout(5000L) {
            awaitAdLoad()
        }
    } catch (e: TimeoutCancellationException) {
        e.printStackTrace()
    }
}
object LoadAdWithTimeout { suspend fun run(activity: SplashActivity) = activity.loadAdWithTimeout() }
