// Stand-in for the Google Mobile Ads SDK (play-services-ads, not served): what showing a stand-in
// full-screen ad reports, in the SDK's order: shown, impression, paid event, (reward), dismissed.
package com.google.android.gms.ads;

import android.app.Activity;

public final class FullScreenStandIn {
    private FullScreenStandIn() {}

    /** false: show() reports onAdFailedToShowFullScreenContent instead. */
    public static volatile boolean showSucceeds = true;

    public static void show(Activity activity, final FullScreenContentCallback callback, final OnPaidEventListener paid, final Runnable reward) {
        AdStandIn.post(new Runnable() {
            @Override
            public void run() {
                if (!showSucceeds) {
                    if (callback != null) callback.onAdFailedToShowFullScreenContent(new AdError(0, "Ad failed to show.", MobileAds.ERROR_DOMAIN));
                    return;
                }
                if (callback != null) {
                    callback.onAdShowedFullScreenContent();
                    callback.onAdImpression();
                }
                if (paid != null) paid.onPaidEvent(new AdValue(AdValue.PRECISION_ESTIMATED, "USD", 0L));
                if (reward != null) reward.run();
                if (callback != null) callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
