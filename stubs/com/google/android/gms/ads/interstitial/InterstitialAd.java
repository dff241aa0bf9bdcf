// Stand-in for com.google.android.gms.ads.interstitial.InterstitialAd (play-services-ads, not served):
// load succeeds or fails as AdStandIn is set; show reports the full-screen callbacks.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdStandInAccess;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.FullScreenStandIn;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;

public abstract class InterstitialAd {
    /**
     * Ignores the context and request: the outcome is whatever AdStandInAccess is set to give, not
     * a network load.
     */
    public static void load(Context context, final String adUnitId, AdRequest request, final com.google.android.gms.ads.AdLoadCallback<? super InterstitialAd> callback) {
        AdStandInAccess.load(new AdStandInAccess.Result() {
            @Override public void loaded(ResponseInfo info) { callback.onAdLoaded(new Impl(adUnitId, info)); }
            @Override public void failed(com.google.android.gms.ads.LoadAdError error) { callback.onAdFailedToLoad(error); }
        });
    }

    public abstract String getAdUnitId();
    public abstract ResponseInfo getResponseInfo();
    public abstract FullScreenContentCallback getFullScreenContentCallback();
    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);
    public abstract OnPaidEventListener getOnPaidEventListener();
    public abstract void setOnPaidEventListener(OnPaidEventListener listener);
    public abstract void setImmersiveMode(boolean immersive);
    public abstract void show(Activity activity);

    static final class Impl extends InterstitialAd {
        private final String adUnitId;
        private final ResponseInfo info;
        private FullScreenContentCallback callback;
        private OnPaidEventListener paid;

        Impl(String adUnitId, ResponseInfo info) { this.adUnitId = adUnitId; this.info = info; }

        @Override public String getAdUnitId() { return adUnitId; }
        @Override public ResponseInfo getResponseInfo() { return info; }
        @Override public FullScreenContentCallback getFullScreenContentCallback() { return callback; }
        @Override public void setFullScreenContentCallback(FullScreenContentCallback c) { callback = c; }
        @Override public OnPaidEventListener getOnPaidEventListener() { return paid; }
        @Override public void setOnPaidEventListener(OnPaidEventListener l) { paid = l; }
        /**
         * Ignored in this stub.
         */
        @Override public void setImmersiveMode(boolean immersive) {}
        @Override public void show(Activity activity) { FullScreenStandIn.show(activity, callback, paid, null); }
    }
}
