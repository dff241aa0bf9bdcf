/*
 * Full-screen callback for app-open ads owned by AppOpenManager, with one instance per ad slot
 * chosen by kind. Each instance touches only its own slot: appOpenAdMedium for 0, appOpenAd for 1,
 * or appOpenAdHighFloor. A successful show posts a TaskDispatcher on the UI thread, sets the
 * static isShowingAd and clears the slot. Dismissal and show failure clear the slot, reset
 * isShowingAd and hand control to onAdClosed or onShowFailed(false). The show path uses the
 * manager's currentActivity without a null check, so that activity must be set before an ad is
 * shown.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;

import app.ads.events.AdEventLogger;
import app.ads.model.AdType;

public final class AppOpenCallback extends Hc.m_2 {
    // 0: medium floor ad, 1: normal ad, otherwise high floor ad
    public final int kind;
    /**
     * The AppOpenManager that created this callback; its slots, loading dialog and current
     * activity are read and cleared here.
     */
    public final AppOpenManager manager;

    public AppOpenCallback(AppOpenManager appOpenManager, int kind) {
        this.kind = kind;
        this.manager = appOpenManager;
    }

    /**
     * All kinds do the same thing: log the click with a null unit id, and only when a current
     * activity exists.
     */
    @Override
    public final void onAdClicked() {
        switch (this.kind) {
            case 0:
                Activity activity = this.manager.currentActivity;
                if (activity != null) {
                    AdEventLogger.logUserClickAd(activity, (String) null);
                    return;
                }
                return;
            case 1:
                Activity activity2 = this.manager.currentActivity;
                if (activity2 != null) {
                    AdEventLogger.logUserClickAd(activity2, (String) null);
                    return;
                }
                return;
            default:
                Activity activity3 = this.manager.currentActivity;
                if (activity3 != null) {
                    AdEventLogger.logUserClickAd(activity3, (String) null);
                    return;
                }
                return;
        }
    }

    /**
     * The slot is cleared and isShowingAd reset before onAdClosed, so the manager sees no ad for
     * this kind when it reacts.
     */
    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (this.kind) {
            case 0:
                AppOpenManager appOpenManager = this.manager;
                appOpenManager.appOpenAdMedium = null;
                AppOpenManager.isShowingAd = false;
                appOpenManager.onAdClosed();
                return;
            case 1:
                AppOpenManager appOpenManager2 = this.manager;
                appOpenManager2.appOpenAd = null;
                AppOpenManager.isShowingAd = false;
                appOpenManager2.onAdClosed();
                return;
            default:
                AppOpenManager appOpenManager3 = this.manager;
                appOpenManager3.appOpenAdHighFloor = null;
                AppOpenManager.isShowingAd = false;
                appOpenManager3.onAdClosed();
                return;
        }
    }

    /**
     * The loading dialog is dismissed only when the current activity is alive and the dialog is
     * showing. Dismiss exceptions are printed, not rethrown. The slot is cleared and
     * onShowFailed(false) is called in every case.
     */
    @Override
    public final void onAdFailedToShowFullScreenContent(Hc.a adError) {
        switch (this.kind) {
            case 0:
                Log.e("AppOpenManager", "onAdFailedToShowFullScreenContent: " + adError.b);
                AppOpenManager appOpenManager = this.manager;
                Activity activity = appOpenManager.currentActivity;
                if (activity != null && !activity.isDestroyed()) {
                    Dialog dialog = appOpenManager.loadingDialog;
                    if (dialog != null && dialog.isShowing()) {
                        Log.d("AppOpenManager", "dismiss dialog loading ad open: ");
                        try {
                            appOpenManager.loadingDialog.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                appOpenManager.appOpenAdMedium = null;
                AppOpenManager.isShowingAd = false;
                appOpenManager.onShowFailed(false);
                return;
            case 1:
                Log.e("AppOpenManager", "onAdFailedToShowFullScreenContent: " + adError.b);
                AppOpenManager appOpenManager2 = this.manager;
                Activity activity2 = appOpenManager2.currentActivity;
                if (activity2 != null && !activity2.isDestroyed()) {
                    Dialog dialog2 = appOpenManager2.loadingDialog;
                    if (dialog2 != null && dialog2.isShowing()) {
                        Log.d("AppOpenManager", "dismiss dialog loading ad open: ");
                        try {
                            appOpenManager2.loadingDialog.dismiss();
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }
                }
                appOpenManager2.appOpenAd = null;
                AppOpenManager.isShowingAd = false;
                appOpenManager2.onShowFailed(false);
                return;
            default:
                Log.e("AppOpenManager", "onAdFailedToShowFullScreenContent: " + adError.b);
                AppOpenManager appOpenManager3 = this.manager;
                Activity activity3 = appOpenManager3.currentActivity;
                if (activity3 != null && !activity3.isDestroyed()) {
                    Dialog dialog3 = appOpenManager3.loadingDialog;
                    if (dialog3 != null && dialog3.isShowing()) {
                        Log.d("AppOpenManager", "dismiss dialog loading ad open: ");
                        try {
                            appOpenManager3.loadingDialog.dismiss();
                        } catch (Exception e3) {
                            e3.printStackTrace();
                        }
                    }
                }
                appOpenManager3.appOpenAdHighFloor = null;
                AppOpenManager.isShowingAd = false;
                appOpenManager3.onShowFailed(false);
                return;
        }
    }

    @Override
    public final void onAdImpression() {
        switch (this.kind) {
            case 0:
                Activity activity = this.manager.currentActivity;
                return;
            case 1:
                Activity activity2 = this.manager.currentActivity;
                return;
            default:
                Activity activity3 = this.manager.currentActivity;
                return;
        }
    }

    /**
     * Each branch reads the unit id from its slot before clearing that slot; reversing those steps
     * would call getAdUnitId on null.
     */
    @Override
    public final void onAdShowedFullScreenContent() {
        switch (this.kind) {
            case 0:
                AppOpenManager appOpenManager = this.manager;
                Activity activity = appOpenManager.currentActivity;
                AdType adType = AdType.APP_OPEN;
                String adUnitId = appOpenManager.appOpenAdMedium.getAdUnitId();
                activity.runOnUiThread(new TaskDispatcher(activity, adType, adUnitId, 0));
                // Set to true here and reset only by the dismissal or show-failure callbacks.
                AppOpenManager.isShowingAd = true;
                appOpenManager.appOpenAdMedium = null;
                Log.d("AppOpenManager", "onAdShowedFullScreenContent: Medium");
                return;
            case 1:
                AppOpenManager appOpenManager2 = this.manager;
                Activity activity2 = appOpenManager2.currentActivity;
                AdType adType2 = AdType.APP_OPEN;
                String adUnitId2 = appOpenManager2.appOpenAd.getAdUnitId();
                activity2.runOnUiThread(new TaskDispatcher(activity2, adType2, adUnitId2, 0));
                AppOpenManager.isShowingAd = true;
                appOpenManager2.appOpenAd = null;
                Log.d("AppOpenManager", "onAdShowedFullScreenContent: Normal");
                return;
            default:
                AppOpenManager appOpenManager3 = this.manager;
                Activity activity3 = appOpenManager3.currentActivity;
                AdType adType3 = AdType.APP_OPEN;
                String adUnitId3 = appOpenManager3.appOpenAdHighFloor.getAdUnitId();
                activity3.runOnUiThread(new TaskDispatcher(activity3, adType3, adUnitId3, 0));
                AppOpenManager.isShowingAd = true;
                appOpenManager3.appOpenAdHighFloor = null;
                Log.d("AppOpenManager", "onAdShowedFullScreenContent: High Floor");
                return;
        }
    }
}
