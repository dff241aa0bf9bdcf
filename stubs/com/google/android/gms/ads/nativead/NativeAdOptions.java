// Stand-in for com.google.android.gms.ads.nativead.NativeAdOptions (play-services-ads, not served).
package com.google.android.gms.ads.nativead;

public final class NativeAdOptions {
    public static final int ADCHOICES_TOP_LEFT = 0, ADCHOICES_TOP_RIGHT = 1, ADCHOICES_BOTTOM_RIGHT = 2, ADCHOICES_BOTTOM_LEFT = 3;
    public static final int NATIVE_MEDIA_ASPECT_RATIO_ANY = 1;

    NativeAdOptions() {}

    /**
     * Every setter ignores its argument, so built options carry no settings.
     */
    public static final class Builder {
        public Builder setAdChoicesPlacement(int placement) { return this; }
        public Builder setMediaAspectRatio(int ratio) { return this; }
        public Builder setRequestMultipleImages(boolean b) { return this; }
        public Builder setReturnUrlsForImageAssets(boolean b) { return this; }
        public Builder setVideoOptions(Object options) { return this; }
        public NativeAdOptions build() { return new NativeAdOptions(); }
    }
}
