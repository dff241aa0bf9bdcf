// Stand-in for the Google Mobile Ads SDK (play-services-ads, not served): the shared load step of the
// stand-in ad formats.
package com.google.android.gms.ads;

public final class AdStandInAccess {
    private AdStandInAccess() {}

    public interface Result {
        void loaded(ResponseInfo info);
        void failed(LoadAdError error);
    }

    public static void load(final Result result) {
        if (!AdStandIn.answers) { AdStandIn.loadCount++; return; }
        AdStandIn.post(new Runnable() {
            @Override
            public void run() {
                if (AdStandIn.fill) result.loaded(AdStandIn.responseInfo());
                else result.failed(AdStandIn.failure());
            }
        });
    }
}
