/*
 * Shows the splash full-screen ad only when both adsSkipped and adsShown are true, and no earlier
 * than three seconds after createdAtMillis. Before showing it, it logs, then passes a
 * splash_complete bundle with the engagement time to the analytics holder's Firebase instance, if
 * one exists. It then hands four SplashAdCallback objects, indexed 0 to 3, to showFullScreenAd.
 */
package app.splash

import app.tracking.EventTracker as AnalyticsHolder
import com.google.firebase.analytics.a
import ads.splash.SplashAdCallback
import ads.splash.showFullScreenAd
import androidx.core.os.bundleOf
import app.onboarding2.ConfigDebugLogger
import com.elrino.elvomex.ui.activity.splash.SplashActivity
import kotlinx.coroutines.delay

suspend fun showInterSplashCoroutine(activity: SplashActivity) {
    if (!activity.adsSkipped.get()) return
    if (!activity.adsShown.get()) return

    // Wait out whatever remains of a 3s minimum since createdAtMillis.
    val minimumMs = 3000L
    val elapsed = System.currentTimeMillis() - activity.createdAtMillis
    // For example, 1200 ms elapsed gives 1800 ms and 5000 ms gives 0. A future createdAtMillis
    // makes elapsed negative, so the wait is capped at 3000.
    val delayTime = (minimumMs - elapsed).coerceAtLeast(0L).coerceAtMost(minimumMs)
    delay(delayTime)
    ConfigDebugLogger.instance.log("Show inter splash")
    // This is measured after the wait, so it counts the delay above.
    val bundle = bundleOf("engagement_time" to (System.currentTimeMillis() - activity.createdAtMillis))
    AnalyticsHolder.firebaseAnalytics?.a(bundle, "splash_complete")
    activity.showFullScreenAd(
        SplashAdCallback(activity, 0),
        SplashAdCallback(activity, 1),
        SplashAdCallback(activity, 2),
        SplashAdCallback(activity, 3),
    )
}
