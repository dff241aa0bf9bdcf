/*
 * Handles the result of an app-open ad load for the AppOpenManager. Both callbacks clear the
 * manager's loading flag. A loaded ad goes into the splash slot or the resume slot, chosen by
 * isSplash, and its load time is stored with it; then the match is logged.
 */
package app.ads

import android.util.Log

import aderror.AdLoadFailure
import adtype.AdType
import app.ads.events.AdEventLogger
import app.ads2.AdManager
import appopen.OpenAd

import com.google.android.gms.ads.appopen.AppOpenAd

import java.util.Date

class AppOpenLoadHandler(@JvmField val manager: AppOpenManager, val isSplash: Boolean): AppOpenAd.AppOpenAdLoadCallback() {
    override fun onAdFailedToLoad(error: AdLoadFailure) {
        // This is cleared first so that a later load can start. A failure is only logged, and the
        // tester log line needs an initialized AdManager.
        manager.isLoadingAd = false
        val message = error.message
        Log.d("AppOpenManager", "onAppOpenAdFailedToLoad: isSplash$isSplash message $message")
        val adType = AdType.APP_OPEN
        if (AdManager.getInstance().isInitialized){
            Log.e("FOR_TESTER_LOAD_FAILURE", "$adType - null - $message")
        }
    }

    override fun onAdLoaded(ad: OpenAd) {
        val appOpenAd = ad as OpenAd
        this.manager.isLoadingAd = false
        Log.d(
            "AppOpenManager",
            "onAdLoaded: ads Open Resume Normal " + appOpenAd.getAdUnitId()
        )
        // The paid-event adapter gets 1 for a splash ad and 0 for a resume ad, matching the slot
        // the ad and its timestamp go into.
        if (!isSplash) {
            this.manager.appResumeAd = appOpenAd
            appOpenAd.setOnPaidEventListener(
                LoadCallbackAdapter(this, appOpenAd, 0)
            )
            this.manager.appResumeLoadTime = Date().time
        } else {
            this.manager.splashAd = appOpenAd
            appOpenAd.setOnPaidEventListener(
                LoadCallbackAdapter(this, appOpenAd, 1)
            )
            this.manager.splashLoadTime = Date().time
        }
        AdEventLogger.logAdMatchedRequest(null,appOpenAd.adUnitId,
            AdType.APP_OPEN, appOpenAd.responseInfo)

    }
}
