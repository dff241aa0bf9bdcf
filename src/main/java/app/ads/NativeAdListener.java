/*
 * Listener for native ad loads that forwards events to an AdLoadCallbackBridge. Clicks set the
 * app-open manager's adClicked flag while inAdFlow is on, then call onAttach and log the click
 * with the unit id. Load failures go to onHostEvent with the error, and impressions call
 * onHostStart. Each override calls super first.
 */
package app.ads;

import android.content.Context;
import android.util.Log;

import app.ads.events.AdEventLogger;
import app.ads2.AdLoadCallbackBridge;

public final class NativeAdListener extends Hc.c_2 {

    public final String adUnitId;
    public final AdLoadCallbackBridge callback;
    public final Context context;
    public final AdManager manager;

    public NativeAdListener(AdManager adManager, AdLoadCallbackBridge adLoadCallbackBridge, Context context, String adUnitId) {
        this.manager = adManager;
        this.callback = adLoadCallbackBridge;
        this.context = context;
        this.adUnitId = adUnitId;
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        if (this.manager.inAdFlow) {
            AppOpenManager.getInstance().adClicked = true;
        }
        this.callback.onAttach();
        Log.d("NimbusAdmob", "onAdClicked");
        AdEventLogger.logUserClickAd(this.context, this.adUnitId);
    }

    @Override
    public final void onAdFailedToLoad(Hc.n_2 loadAdError) {
        Log.e("NimbusAdmob", "NativeAd onAdFailedToLoad: " + loadAdError.b);
        // The error is passed on unchanged; nothing here retries the load.
        this.callback.onHostEvent(loadAdError);
    }

    @Override
    public final void onAdImpression() {
        super.onAdImpression();
        Log.d("NimbusAdmob", "native onAdImpression");
        this.callback.onHostStart();
    }
}
