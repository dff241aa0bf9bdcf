// Stand-in for com.google.android.gms.internal.ads.zzbfv (the ad SDK's NativeAdOptions parcel; not served):
// version, returnUrlsForImageAssets, imageOrientation, requestMultipleImages, adChoicesPlacement,
// videoOptions, customMuteThisAd, mediaAspectRatio, two more ints and a flag; turns back into options.
package com.google.android.gms.internal.ads;

import app.admob.parcel.VideoConfigParcel;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public final class zzbfv {
    public final int version;
    public final boolean returnUrlsForImageAssets;
    public final int imageOrientation;
    public final boolean requestMultipleImages;
    public final int adChoicesPlacement;
    public final VideoConfigParcel videoOptions;
    public final boolean customMuteThisAd;
    public final int mediaAspectRatio;
    public final int extra1;
    public final boolean extraFlag;
    public final int extra2;

    public zzbfv(int version, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages,
                 int adChoicesPlacement, VideoConfigParcel videoOptions, boolean customMuteThisAd,
                 int mediaAspectRatio, int extra1, boolean extraFlag, int extra2) {
        this.version = version;
        this.returnUrlsForImageAssets = returnUrlsForImageAssets;
        this.imageOrientation = imageOrientation;
        this.requestMultipleImages = requestMultipleImages;
        this.adChoicesPlacement = adChoicesPlacement;
        this.videoOptions = videoOptions;
        this.customMuteThisAd = customMuteThisAd;
        this.mediaAspectRatio = mediaAspectRatio;
        this.extra1 = extra1;
        this.extraFlag = extraFlag;
        this.extra2 = extra2;
    }

    public NativeAdOptions toNativeAdOptions() {
        return new NativeAdOptions.Builder()
                .setReturnUrlsForImageAssets(returnUrlsForImageAssets)
                .setRequestMultipleImages(requestMultipleImages)
                .setAdChoicesPlacement(adChoicesPlacement)
                .setMediaAspectRatio(mediaAspectRatio)
                .setVideoOptions(videoOptions)
                .build();
    }
}
