package app.ads

import android.app.Activity
import android.app.Dialog
import android.util.Log
import com.google.android.gms.ads.appopen.AppOpenAd

/**
 * Process-wide state of the app-open ads: the loaded ads by slot (normal, medium floor, high floor,
 * app-resume, splash) with their load times, the activity an ad shows over, the loading dialog
 * shown before an ad, and the flags other ad formats set (a click inside an ad flow, a full-screen
 * ad showing) so that returning from them does not show an app-open ad.
 */
class AppOpenManager {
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

    /** After an app-open ad closes: its loading dialog goes, and a click no longer counts. */
    fun onAdClosed() {
        dismissLoadingDialog()
        adClicked = false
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

    companion object {
        /** An app-open ad is on screen. */
        @JvmField
        var isShowingAd: Boolean = false

        @Volatile
        private var instance: AppOpenManager? = null

        @JvmStatic
        fun getInstance(): AppOpenManager =
            instance ?: synchronized(this) { instance ?: AppOpenManager().also { instance = it } }
    }
}
