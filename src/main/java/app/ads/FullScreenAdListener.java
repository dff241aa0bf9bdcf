/*
 * One full-screen callback that serves two formats. Kind 0 is an interstitial, with a ViewUtils
 * target and an InterstitialAd unit; any other kind is a rewarded ad, with a RewardShowCallback
 * target and a RewardedAd unit. Both paths mirror showing state into
 * AdDisplayState.fullScreenShowing and AppOpenManager.fullScreenAdShowing: true on show, false on
 * dismissal. Clicks set the app-open manager's adClicked flag while inAdFlow is on. Interstitials
 * record their show time and close the manager's loading dialog, while a rewarded ad reloads the
 * same unit as soon as one is shown.
 */
package app.ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;

import app.ads.events.AdEventLogger;
import app.ads.model.AdType;
import app.ads.state.AdDisplayState;
import app.ads2.AdCallback;
import app.executors.ViewUtils;
import app.ads.model.RewardedAdHolder;
import app.ui.UiRunnable;
import ads2.AdDebugLogger;

public final class FullScreenAdListener extends Hc.m_2 {

    public final AdManager holder;
    /**
     * This field and adUnit are cast by kind in each callback, so a mismatched object throws
     * ClassCastException.
     */
    public final Object target;
    public final Object adUnit;
    // 0: interstitial ad, otherwise rewarded ad
    public final int kind;
    public final Context context;

    public FullScreenAdListener(AdManager adManager, Object target, Context context, Object adUnit, int kind) {
        this.kind = kind;
        this.holder = adManager;
        this.target = target;
        this.context = context;
        this.adUnit = adUnit;
    }

    @Override
    public final void onAdClicked() {
        switch (this.kind) {
            case 0:
                if (this.holder.inAdFlow) {
                    AppOpenManager.getInstance().adClicked = true;
                }
                ((ViewUtils) this.target).onAttach();
                String adUnitId = ((com.google.android.gms.ads.interstitial.InterstitialAd) this.adUnit).getAdUnitId();
                AdEventLogger.logUserClickAd(this.context, adUnitId);
                return;
            default:
                if (this.holder.inAdFlow) {
                    AppOpenManager.getInstance().adClicked = true;
                }
                String adUnitId2 = ((com.google.android.gms.ads.rewarded.RewardedAd) this.adUnit).getAdUnitId();
                AdEventLogger.logUserClickAd((Activity) this.context, adUnitId2);
                return;
        }
    }

    /**
     * For interstitials, the showing flags are cleared first, then onHostStop runs only when not
     * dismissible, then onDetach, and finally the loading dialog is closed.
     */
    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (this.kind) {
            case 0:
                AdDisplayState.getInstance().fullScreenShowing = false;
                AppOpenManager.getInstance().fullScreenAdShowing = false;
                ViewUtils viewUtils = (ViewUtils) this.target;
                AdManager adManager = this.holder;
                if (!adManager.dismissible) {
                    viewUtils.onHostStop();
                }
                viewUtils.onDetach();
                Dialog dialog = adManager.loadingDialog;
                if (dialog != null) {
                    try {
                        dialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                Log.e("NimbusAdmob", "onAdDismissedFullScreenContent");
                return;
            default:
                // Assumes the callback's session and callback fields hold a RewardedAdHolder and
                // an AdCallback; the session is closed before onNotReady is called.
                RewardShowCallback rewardShow = (RewardShowCallback) this.target;
                ((RewardedAdHolder) rewardShow.session).close();
                ((AdCallback) rewardShow.callback).onNotReady();
                AdDisplayState.getInstance().fullScreenShowing = false;
                AppOpenManager.getInstance().fullScreenAdShowing = false;
                return;
        }
    }

    /**
     * For interstitials the error goes to onHostAction, and the dialog is closed when present; the
     * rewarded path passes adError.a to onShowFailed.
     */
    @Override
    public final void onAdFailedToShowFullScreenContent(Hc.a adError) {
        switch (this.kind) {
            case 0:
                Log.e("NimbusAdmob", "onAdFailedToShowFullScreenContent: " + adError.b);
                ViewUtils viewUtils = (ViewUtils) this.target;
                viewUtils.onHostAction(adError);
                AdManager adManager = this.holder;
                if (!adManager.dismissible) {
                    viewUtils.onHostStop();
                }
                Dialog dialog = adManager.loadingDialog;
                if (dialog == null) {
                    return;
                }
                try {
                    dialog.dismiss();
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                ((RewardShowCallback) this.target).onShowFailed(adError.a);
                return;
        }
    }

    @Override
    public final void onAdImpression() {
        switch (this.kind) {
            case 0:
                ((ViewUtils) this.target).onHostStart();
                AdDebugLogger.showTestAdToast(AdType.INTERSTITIAL, this.context, ((com.google.android.gms.ads.interstitial.InterstitialAd) this.adUnit).getAdUnitId());
                return;
            default:
                RewardShowCallback rewardShow = (RewardShowCallback) this.target;
                ((AdCallback) rewardShow.callback).onShown();
                RewardedAdHolder session = (RewardedAdHolder) rewardShow.session;
                Activity activity = (Activity) rewardShow.activity;
                // Posts UiRunnable kind 3 with the activity and session to the UI thread.
                activity.runOnUiThread(new UiRunnable(3, activity, session));
                return;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (this.kind) {
            case 0:
                Log.e("NimbusAdmob", "onAdShowedFullScreenContent ");
                Context context = this.context;
                // Stores the show time in milliseconds since the epoch under
                // KEY_LAST_IMPRESSION_INTERSTITIAL_TIME in elrino_ad_pref.
                context.getSharedPreferences("elrino_ad_pref", 0).edit().putLong("KEY_LAST_IMPRESSION_INTERSTITIAL_TIME", System.currentTimeMillis()).apply();
                AdDisplayState.getInstance().fullScreenShowing = true;
                AppOpenManager.getInstance().fullScreenAdShowing = true;
                return;
            default:
                AdDisplayState.getInstance().fullScreenShowing = true;
                AppOpenManager.getInstance().fullScreenAdShowing = true;
                AdManager adManager = this.holder;
                String str = adManager.adUnitId;
                // Starts loading the next rewarded ad from the stored unit id while this one is on
                // screen; the context must be an Activity.
                adManager.loadRewardedAd((Activity) this.context, str);
                return;
        }
    }
}
