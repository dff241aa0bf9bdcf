package app.ads

import android.app.Activity
import android.content.Context
import com.google.android.gms.ads.interstitial.InterstitialAd

/**
 * The delayed show of a forced interstitial (kind 1), posted while the loading dialog is up: the ad
 * shows over [host]; a host that is gone by then gets no ad, its dialog is dismissed and the flow
 * moves on.
 */
class ShowInterstitialRunnable(
    private val manager: InterstitialManager,
    private val host: Context,
    private val listener: ForceShowCallback,
    private val interstitialAd: InterstitialAd,
    private val kind: Int,
) : Runnable {
    override fun run() {
        val activity = host as Activity
        if (activity.isFinishing || activity.isDestroyed) {
            try {
                manager.loadingDialog?.dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            listener.onSkip()
            return
        }
        interstitialAd.show(activity)
    }
}
