/*
 * Suspends the splash until the ListenerAdapter, set as the billing manager's productInfo, resumes
 * the continuation; when already connected, onFinished is called at once.
 */
package ads.splash

import app.billing2.BillingManager
import com.elrino.elvomex.ui.activity.splash.SplashActivity
import kotlinx.coroutines.suspendCancellableCoroutine
import app.listeners.ListenerAdapter

internal suspend fun SplashActivity.awaitAdLoad() = suspendCancellableCoroutine<Unit> { cont ->
    val billingManager = BillingManager.getInstance()
    val callback = ListenerAdapter(this, cont)
    billingManager.productInfo = callback
    if (billingManager.isConnected) {
        callback.onFinished()
        billingManager.isConnected = true
    }
}
