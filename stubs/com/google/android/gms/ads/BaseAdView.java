// Stand-in for com.google.android.gms.ads.BaseAdView (play-services-ads, not served): a plain view group;
// loadAd reports onAdLoaded/onAdImpression or onAdFailedToLoad as AdStandIn is set.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class BaseAdView extends FrameLayout {
    private AdListener adListener;
    private AdSize adSize;
    private String adUnitId;
    private OnPaidEventListener onPaidEventListener;
    private ResponseInfo responseInfo;

    protected BaseAdView(Context context) { super(context); }
    protected BaseAdView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void loadAd(AdRequest request) {
        if (!AdStandIn.answers) { AdStandIn.loadCount++; return; }
        AdStandIn.post(new Runnable() {
            @Override
            public void run() {
                AdListener listener = adListener;
                if (AdStandIn.fill) {
                    responseInfo = AdStandIn.responseInfo();
                    // Impression and a zero-value USD paid event follow the load at once here,
                    // shown or not, where the SDK waits for display.
                    if (listener != null) {
                        listener.onAdLoaded();
                        listener.onAdImpression();
                    }
                    if (onPaidEventListener != null) {
                        onPaidEventListener.onPaidEvent(new AdValue(AdValue.PRECISION_ESTIMATED, "USD", 0L));
                    }
                } else if (listener != null) {
                    listener.onAdFailedToLoad(AdStandIn.failure());
                }
            }
        });
    }

    public void destroy() {}
    public void pause() {}
    public void resume() {}
    /**
     * Always false in this stub, even while a load is pending.
     */
    public boolean isLoading() { return false; }

    public AdListener getAdListener() { return adListener; }
    public void setAdListener(AdListener listener) { this.adListener = listener; }
    public AdSize getAdSize() { return adSize; }
    public void setAdSize(AdSize size) { this.adSize = size; }
    public String getAdUnitId() { return adUnitId; }
    public void setAdUnitId(String id) { this.adUnitId = id; }
    public OnPaidEventListener getOnPaidEventListener() { return onPaidEventListener; }
    public void setOnPaidEventListener(OnPaidEventListener listener) { this.onPaidEventListener = listener; }
    public ResponseInfo getResponseInfo() { return responseInfo; }
}
