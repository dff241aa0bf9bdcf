// Stand-in for the Google Mobile Ads SDK (play-services-ads, not served here): the switch that decides
// whether a stand-in load succeeds or fails. No network; callbacks are posted on the main looper.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class AdStandIn {
    private AdStandIn() {}

    /** true: every load succeeds (fills); false: every load fails with {@link #failureCode}. */
    public static volatile boolean fill = true;
    /** Error code of a failed load (AdRequest.ERROR_CODE_NO_FILL by default). */
    public static volatile int failureCode = AdRequest.ERROR_CODE_NO_FILL;
    /** false: a load is counted but never answered (no fill and no failure), as on a network that gives no answer. */
    public static volatile boolean answers = true;
    /** Number of loads requested since start (for tests). */
    public static volatile int loadCount;

    static LoadAdError failure() {
        return new LoadAdError(failureCode, "No fill.", MobileAds.ERROR_DOMAIN, null, null);
    }

    static ResponseInfo responseInfo() {
        AdapterResponseInfo adapter = new AdapterResponseInfo("com.google.ads.mediation.admob.AdMobAdapter", "AdMob Network", "standin");
        return new ResponseInfo("standin-response", "com.google.ads.mediation.admob.AdMobAdapter", adapter);
    }

    static void post(Runnable r) {
        loadCount++;
        new Handler(Looper.getMainLooper()).post(r);
    }
}
