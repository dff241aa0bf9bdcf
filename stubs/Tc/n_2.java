// Stand-in for the shrunk Tc.n_2, a mediation banner listener (Google Mobile Ads, stood in): the banner ad's events.
package Tc;

import com.google.ads.mediation.unity.UnityBannerAd;

public interface n_2 {
    void onAdLoaded(UnityBannerAd ad);

    void onAdOpened(UnityBannerAd ad);

    void onAdClicked(UnityBannerAd ad);

    void onAdClosed(UnityBannerAd ad);

    void onAdLeftApplication(UnityBannerAd ad);
}
