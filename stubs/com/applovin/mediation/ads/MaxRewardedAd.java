// Stand-in for com.applovin.mediation.ads.MaxRewardedAd (AppLovin MAX, not served): only the unit id the
// reward flow reads; nothing here loads a MAX ad.
package com.applovin.mediation.ads;

public class MaxRewardedAd {
    private final String adUnitId;

    public MaxRewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }
}
