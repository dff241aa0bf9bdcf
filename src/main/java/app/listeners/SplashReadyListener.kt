package app.listeners

import app.billing2.BillingManager
import com.elrino.elvomex.ui.activity.splash.SplashActivity
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

/**
 * The splash's billing-ready listener (the splash role of the shrunk build's merged
 * ListenerAdapter, which stays out): once billing is ready, a premium user's splash marks its ad
 * steps done, and the waiting splash step resumes.
 */
class SplashReadyListener(private val activity: SplashActivity, private val cont: CancellableContinuation<Unit>) {
    fun onSplashReady() {
        if (BillingManager.getInstance().isPurchased()) {
            activity.adsSkipped.set(true)
            activity.adsShown.set(true)
        }
        if (cont.isActive) cont.resume(Unit)
    }
}
