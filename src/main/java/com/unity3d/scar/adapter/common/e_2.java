/*
 * Declares the three ad loads an adapter provides; each takes an Android context and an ad request
 * and reports its result to the handler for that ad type.
 */
package com.unity3d.scar.adapter.common;

import android.content.Context;

import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;
import com.unity3d.services.banners.BannerView;

/**
 * Entry points for interstitial, rewarded and banner ads, each reporting through its SCAR handler.
 */
public interface e_2 {

    void a(Context context, scar.AdRequest request, ScarInterstitialAdHandler loadCallback);

    void b(Context context, scar.AdRequest request, ScarRewardedAdHandler loadCallback);

    /**
     * Banner loads also receive the view that will host the ad and the requested width and height.
     */
    void c(Context context, BannerView bannerView, scar.AdRequest request, int width, int height,
                    ScarBannerAdHandler loadCallback);
}
