// Stand-in for the shrunk Tc.t_2, the mediation banner listener (Google Mobile Ads, stood in): the adapter's events.
package Tc;

import com.google.ads.mediation.unity.UnityAdapter;

public interface t_2 {
    void onAdLoaded(UnityAdapter adapter);

    void onAdOpened(UnityAdapter adapter);

    void onAdClicked(UnityAdapter adapter);

    void onAdClosed(UnityAdapter adapter);

    void onAdLeftApplication(UnityAdapter adapter);
}
