package app.ads

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import app.ads.events.AdEventLogger
import app.ads.model.AdType
import app.billing2.BillingManager
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import java.util.Date

/**
 * Process-wide state of the app-open ads: the loaded ads by slot (normal, medium floor, high floor,
 * app-resume, splash) with their load times, the activity an ad shows over, the loading dialog
 * shown before an ad, and the flags other ad formats set (a click inside an ad flow, a full-screen
 * ad showing) so that returning from them does not show an app-open ad.
 */
class AppOpenManager : Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    @JvmField var currentActivity: Activity? = null
    @JvmField var appOpenAd: AppOpenAd? = null
    @JvmField var appOpenAdMedium: AppOpenAd? = null
    @JvmField var appOpenAdHighFloor: AppOpenAd? = null
    @JvmField var appResumeAd: AppOpenAd? = null
    @JvmField var splashAd: AppOpenAd? = null
    @JvmField var appResumeLoadTime: Long = 0L
    @JvmField var splashLoadTime: Long = 0L
    @JvmField var isLoadingAd: Boolean = false
    @JvmField var adClicked: Boolean = false
    @JvmField var fullScreenAdShowing: Boolean = false
    @JvmField var loadingDialog: Dialog? = null

    /** The app-resume ad unit (set by init); null: no resume ads. */
    @JvmField var resumeAdUnitId: String? = null

    /**
     * Starts resume ads: follows the activities (the one an ad shows over), shows the resume ad
     * each time the app comes back to the foreground, and loads the first one.
     */
    fun init(application: Application, adUnitId: String) {
        resumeAdUnitId = adUnitId
        if (!registered) {
            registered = true
            application.registerActivityLifecycleCallbacks(this)
            ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        }
        loadResumeAd(application)
    }

    @JvmField var registered: Boolean = false

    /** A resume ad is held and was loaded less than [AD_EXPIRY_MILLIS] ago (an ad expires after 4 hours). */
    fun isResumeAdAvailable(): Boolean =
        appResumeAd != null && Date().time - appResumeLoadTime < AD_EXPIRY_MILLIS

    /** Loads the resume ad unless one is loading or still fresh; purchasers get none. */
    fun loadResumeAd(context: Context) {
        val adUnitId = resumeAdUnitId ?: return
        if (isLoadingAd || isResumeAdAvailable() || isPurchaser()) return
        isLoadingAd = true
        AdEventLogger.logAdRequest(AdType.APP_OPEN, context, adUnitId)
        AppOpenAd.load(context, adUnitId, AdRequest.Builder().build(), AppOpenLoadHandler(this, false))
    }

    /**
     * Shows the resume ad over [activity] when the app comes back: not for purchasers, not while
     * resume ads are switched off or the next resume is to be skipped (once), not while another
     * app-open or full-screen ad shows, not on the return from an ad click (once), and only a
     * fresh ad (an expired one is dropped and loaded again). Returns whether it showed.
     */
    fun showResumeAdIfAvailable(activity: Activity): Boolean {
        val resume = ads.AppResumeManager.getInstance()
        if (isPurchaser() || !resume.isEnabled) return false
        if (resume.skipNextResume) {
            resume.skipNextResume = false
            return false
        }
        if (isShowingAd || fullScreenAdShowing || app.ads.state.AdDisplayState.getInstance().fullScreenShowing) return false
        if (adClicked) {
            adClicked = false
            return false
        }
        if (!isResumeAdAvailable()) {
            appResumeAd = null
            loadResumeAd(activity)
            return false
        }
        val ad = appResumeAd!!
        // The shown ad takes the normal slot, whose show callback (kind 1) clears it again.
        appResumeAd = null
        appOpenAd = ad
        ad.setFullScreenContentCallback(AppOpenCallback(this, 1))
        ad.show(activity)
        return true
    }

    /** The app came back to the foreground. */
    override fun onStart(owner: LifecycleOwner) {
        val activity = currentActivity ?: return
        if (activity.javaClass.name.startsWith("com.google.android.gms.ads")) return
        showResumeAdIfAvailable(activity)
    }

    private fun isPurchaser(): Boolean {
        val billing = BillingManager.getInstance()
        return billing.isAcknowledging || billing.isPurchased()
    }

    /** After an app-open ad closes: its loading dialog goes, and a click no longer counts. */
    fun onAdClosed() {
        dismissLoadingDialog()
        adClicked = false
        // The next resume ad is loaded once this one is gone.
        currentActivity?.let { loadResumeAd(it) }
    }

    /** An app-open ad could not show (isSplash: the splash slot): its loading dialog goes. */
    fun onShowFailed(isSplash: Boolean) {
        Log.d("AppOpenManager", "onShowFailed: isSplash $isSplash")
        dismissLoadingDialog()
    }

    private fun dismissLoadingDialog() {
        val activity = currentActivity
        val dialog = loadingDialog
        if (activity != null && !activity.isDestroyed && dialog != null && dialog.isShowing) {
            try {
                dialog.dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) { currentActivity = activity }
    override fun onActivityResumed(activity: Activity) { currentActivity = activity }
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {
        if (currentActivity === activity) currentActivity = null
    }

    companion object {
        /** An app-open ad is on screen. */
        @JvmField
        var isShowingAd: Boolean = false

        /** A loaded app-open ad is shown for 4 hours at most. */
        const val AD_EXPIRY_MILLIS: Long = 4L * 60 * 60 * 1000

        @Volatile
        private var instance: AppOpenManager? = null

        @JvmStatic
        fun getInstance(): AppOpenManager =
            instance ?: synchronized(this) { instance ?: AppOpenManager().also { instance = it } }
    }
}
