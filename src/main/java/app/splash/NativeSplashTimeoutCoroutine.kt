/*
 * Shows the skip text after a delay, so the screen can be left only once that delay has passed.
 * The delay is read in seconds from preferences under ExitButtonDelayKey.
 */
package app.splash

import android.view.View
import android.widget.TextView
import com.elrino.firstopen.vsltemplate4.splash.VslNativeSplashFullScrActivity
import com.elrino.elvomex.R
import kotlinx.coroutines.delay
import app.config.ExitButtonDelayKey
import app.config.FeatureDefaults

suspend fun nativeSplashTimeoutCoroutine(activity: VslNativeSplashFullScrActivity) {
    val defaults = FeatureDefaults.defaultValue
    val delayKey = ExitButtonDelayKey.instance
    // Negative stored delays fall back to 3 seconds.
    val time = if (defaults.preferences().getLong(delayKey.key, delayKey.defaultValue) < 0L) {
        3L
    } else {
        defaults.preferences().getLong(delayKey.key, delayKey.defaultValue)
    }
    // For example, a stored 5 gives delay(5000) and a stored -1 gives delay(3000).
    delay(time * 1000L)
    (activity.findViewById<View>(R.id.tvSkip) as TextView).visibility = View.VISIBLE
}
