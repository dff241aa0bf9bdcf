// Stand-in for com.google.android.gms.ads.AdLoader (play-services-ads, not served): a native load
// succeeds or fails as AdStandIn is set.
package com.google.android.gms.ads;

import android.content.Context;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class AdLoader {
    private final NativeAd.OnNativeAdLoadedListener onLoaded;
    private final AdListener listener;
    private volatile boolean loading;

    AdLoader(Builder b) { this.onLoaded = b.onLoaded; this.listener = b.listener; }

    public boolean isLoading() { return loading; }

    public void loadAd(AdRequest request) { loadAds(request, 1); }

    public void loadAds(AdRequest request, final int count) {
        loading = true;
        AdStandInAccess.load(new AdStandInAccess.Result() {
            @Override
            public void loaded(ResponseInfo info) {
                loading = false;
                for (int i = 0; i < Math.max(1, count); i++) {
                    if (onLoaded != null) onLoaded.onNativeAdLoaded(new NativeAd.StandIn(info));
                }
                if (listener != null) listener.onAdLoaded();
            }

            @Override
            public void failed(LoadAdError error) {
                loading = false;
                if (listener != null) listener.onAdFailedToLoad(error);
            }
        });
    }

    public static class Builder {
        NativeAd.OnNativeAdLoadedListener onLoaded;
        AdListener listener;

        /**
         * Context and ad unit id are ignored in this stub.
         */
        public Builder(Context context, String adUnitId) {}

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener l) { onLoaded = l; return this; }
        public Builder withAdListener(AdListener l) { listener = l; return this; }
        public Builder withNativeAdOptions(NativeAdOptions options) { return this; }
        public AdLoader build() { return new AdLoader(this); }
    }
}
