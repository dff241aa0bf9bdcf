// Stand-in for com.google.android.gms.ads.nativead.NativeAd (play-services-ads, not served): a loaded
// native ad with fixed stand-in assets.
package com.google.android.gms.ads.nativead;

import android.os.Bundle;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import java.util.Collections;
import java.util.List;

public abstract class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public abstract static class Image {
        public abstract android.graphics.drawable.Drawable getDrawable();
        public abstract android.net.Uri getUri();
        public abstract double getScale();
    }

    public abstract String getHeadline();
    public abstract String getBody();
    public abstract String getCallToAction();
    public abstract String getAdvertiser();
    public abstract String getStore();
    public abstract String getPrice();
    public abstract Double getStarRating();
    public abstract Image getIcon();
    public abstract List<Image> getImages();
    public abstract ResponseInfo getResponseInfo();
    public abstract Bundle getExtras();
    public abstract void setOnPaidEventListener(OnPaidEventListener listener);
    public abstract void destroy();

    /** The ad's media (video or main image); the stand-in's ads carry none. */
    public Object getMediaContent() { return null; }

    /** The stand-in's loaded native ad. */
    public static final class StandIn extends NativeAd {
        private final ResponseInfo info;
        private OnPaidEventListener paid;

        public StandIn(ResponseInfo info) { this.info = info; }

        @Override public String getHeadline() { return "Ad headline"; }
        @Override public String getBody() { return "Ad body"; }
        @Override public String getCallToAction() { return "Open"; }
        @Override public String getAdvertiser() { return "Advertiser"; }
        @Override public String getStore() { return null; }
        @Override public String getPrice() { return null; }
        @Override public Double getStarRating() { return null; }
        @Override public Image getIcon() { return null; }
        @Override public List<Image> getImages() { return Collections.emptyList(); }
        @Override public ResponseInfo getResponseInfo() { return info; }
        /**
         * Always a fresh empty Bundle, while the real ad returns the extras sent with its
         * response.
         */
        @Override public Bundle getExtras() { return new Bundle(); }
        @Override public void setOnPaidEventListener(OnPaidEventListener listener) { paid = listener; }
        public OnPaidEventListener getOnPaidEventListener() { return paid; }
        /**
         * Does nothing here, while the real destroy releases the ad.
         */
        @Override public void destroy() {}
    }
}
