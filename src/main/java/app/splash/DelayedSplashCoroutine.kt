/*
 * Pauses one second. If the activity's adsLoaded flag is already set, it first pauses three
 * seconds and cancels the scope passed in.
 */
package app.splash

import com.elrino.elvomex.ui.activity.splash.SplashActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay

suspend fun delayedSplashCoroutine(activity: SplashActivity, scope: CoroutineScope) {
    if (activity.adsLoaded.get()) {
        delay(3000L)
        scope.cancel()
    }
    delay(1000L)
}
