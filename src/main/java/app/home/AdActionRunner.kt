/*
 * Runs one of four click actions picked by kind, and reads its three untyped slots differently for
 * each kind. Kind 0 routes a ToolModel to reminder or chat navigation, and kind 2 clears a dialog
 * flag and passes the DataDetailState fields to MainActivity. The last branch acts on a weakly
 * held Activity and then calls a continuation. Kind 1 force-shows an interstitial: it checks the
 * last impression time, resets per-ad-unit counters once a day, then either shows a loading dialog
 * and posts the ad 800 ms later or calls onSkip. The InterstitialManager singleton holds the click
 * count and loading dialog across calls.
 */
package app.home

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import app.dispatch5.AdCallbacks
import app.ads.ApInterstitialAd
import app.ads.ElrinoAd
import app.ads.ForceShowCallback
import app.ads.InterstitialContentCallback
import app.ads.InterstitialManager
import app.ads.LoadingDialog
import app.ads.PurchaseState
import app.ads.ShowInterstitialRunnable
import app.base.HostActivity
import app.main2.DataDetailState
import app.model.ToolModel
import app.navigation.NavClickHandler
import app.navigation.ReminderNavigation
import app.helpers.AppHelpers
import com.elrino.elvomex.MainActivity
import java.lang.ref.WeakReference

class AdActionRunner(
    private val context: Any?,
    private val callback: Any?,
    private val target: Any?,
    private val kind: Int
) : () -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val c = callback
        val d = target
        val b = context

        when (kind) {
            0 -> {
                val btn = b as ToolModel
                when (btn.kind) {
                    "reminder" -> (c as ReminderNavigation).invoke()
                    "chat_ai" -> (d as NavClickHandler).invoke()
                }
            }
            1 -> {
                ElrinoAd.getInstance()
                val currentTimeMillis = System.currentTimeMillis()
                val host: Context = b as HostActivity
                // elapsed is the current time minus the stored last impression time, which
                // defaults to 0 when absent, so a first run gives a large positive value.
                val elapsed = currentTimeMillis - host.getSharedPreferences("elrino_ad_pref", 0)
                    .getLong("KEY_LAST_IMPRESSION_INTERSTITIAL_TIME", 0L)
                val callbacks = d as AdCallbacks
                // With an interval of 0 seconds, only a negative elapsed skips straight to onNext,
                // meaning a stored time later than the current clock.
                if (elapsed < 0 * 1000L) {
                    Log.i("ElrinoAd", "forceShowInterstitial: ignore by interval impression interstitial time")
                    callbacks.onNext()
                } else {
                    // A missing wrapper, or one without an interstitialAd, falls to the else
                    // branch, which logs and continues with onNext without showing anything.
                    val ad = c as ApInterstitialAd?
                    if (ad != null && ad.interstitialAd != null) {
                        ad.interstitialAd?.adUnitId
                        val listener = ForceShowCallback(callbacks, host, ad)
                        val manager = InterstitialManager.getInstance()
                        val interstitialAd = ad.interstitialAd
                        manager.clickCount = 3
                        // On the first open, KEY_FIRST_TIME is stored and IS_FIRST_OPEN is set, so
                        // later calls have a start time for the daily window.
                        if (!host.getSharedPreferences("setting.pref", 0).getBoolean("IS_FIRST_OPEN", false)) {
                            host.getSharedPreferences("setting_admod.pref", 0).edit()
                                .putLong("KEY_FIRST_TIME", System.currentTimeMillis()).apply()
                            host.getSharedPreferences("setting.pref", 0).edit()
                                .putBoolean("IS_FIRST_OPEN", true).apply()
                        } else {
                            val firstTime = host.getSharedPreferences("setting_admod.pref", 0)
                                .getLong("KEY_FIRST_TIME", System.currentTimeMillis())
                            // Daily reset of the per-ad-unit counters
                            if (System.currentTimeMillis() - firstTime >= 86400000L) {
                                // Clearing the whole file drops every per-ad-unit count and
                                // KEY_FIRST_TIME, so the start time is written again right after.
                                // For example, a start time 25 hours old is 90,000,000 ms, which
                                // is past 86,400,000, so the counts restart.
                                host.getSharedPreferences("setting_admod.pref", 0).edit().clear().apply()
                                host.getSharedPreferences("setting_admod.pref", 0).edit()
                                    .putLong("KEY_FIRST_TIME", System.currentTimeMillis()).apply()
                            }
                        }
                        // A purchase skips the ad before the content callback is set or any dialog
                        // is shown.
                        if (PurchaseState.getInstance().isPurchased) {
                            listener.onSkip()
                        } else if (interstitialAd == null) {
                            listener.onSkip()
                        } else {
                            interstitialAd.setFullScreenContentCallback(
                                InterstitialContentCallback(manager, listener, host, interstitialAd, 0)
                            )
                            val adUnitId = interstitialAd.adUnitId
                            // The count for each ad unit is read under its adUnitId. At 100 or
                            // more in the current window, the ad is skipped.
                            if (host.getSharedPreferences("setting_admod.pref", 0).getInt(adUnitId, 0) < 100) {
                                // clickCount was set to 3 above, so the pre-increment makes it 4
                                // and the threshold of 3 is met on this path. It is reset to 0
                                // after the show is handled.
                                if (++manager.clickCount >= 3) {
                                    // The show is scheduled only while the process is at least
                                    // RESUMED. Otherwise nothing is shown and the listener is not
                                    // called here, but clickCount is still reset.
                                    if (ProcessLifecycleOwner.get().lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                                        try {
                                            val dialog = manager.loadingDialog
                                            // A loading dialog still showing from an earlier call
                                            // is dismissed first, so only the new one stays on
                                            // screen.
                                            if (dialog != null && dialog.isShowing) {
                                                try {
                                                    manager.loadingDialog?.dismiss()
                                                } catch (e: Exception) {
                                                    e.printStackTrace()
                                                }
                                            }
                                            // The new dialog is stored on the manager, so the
                                            // dismiss checks on the next call can find it.
                                            LoadingDialog(host, 1, 0).also { manager.loadingDialog = it }.setCancelable(false)
                                            try {
                                                // If onBeforeShow or show throws, the ad is dropped
                                                // with onSkip and the method returns before anything
                                                // is posted.
                                                listener.onBeforeShow()
                                                manager.loadingDialog?.show()
                                            } catch (e: Exception) {
                                                listener.onSkip()
                                                return
                                            }
                                        } catch (e: Exception) {
                                            // Failing to build the dialog only clears the
                                            // reference, and the ad is still posted below.
                                            manager.loadingDialog = null
                                            e.printStackTrace()
                                        }
                                        // The ad runs 800 ms after the dialog appears, on the
                                        // Looper of the calling thread.
                                        Handler().postDelayed(
                                            ShowInterstitialRunnable(manager, host, listener, interstitialAd, 1),
                                            800L
                                        )
                                    }
                                    manager.clickCount = 0
                                } else {
                                    val dialog = manager.loadingDialog
                                    if (dialog != null) {
                                        try {
                                            dialog.dismiss()
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                    }
                                    listener.onSkip()
                                }
                            } else {
                                listener.onSkip()
                            }
                        }
                    } else {
                        Log.e("ElrinoAd", "forceShowInterstitial: ApInterstitialAd is not ready")
                        callbacks.onNext()
                    }
                }
            }
            2 -> {
                (c as MutableState<Boolean>).value = false
                val state = d as MutableState<DataDetailState>
                (b as MainActivity).handleTabAction(
                    state.value.type,
                    state.value.plantId,
                    state.value.typeAddToGarden,
                    state.value.openGardenScreen,
                    false
                )
            }
            else -> {
                // If the weakly held Activity has already been collected, handleActivity is
                // skipped, but the continuation still runs.
                val activity = (b as WeakReference<*>).get() as Activity?
                if (activity != null) {
                    (d as AppHelpers).handleActivity(activity)
                }
                (c as () -> Unit).invoke()
            }
        }
    }
}
