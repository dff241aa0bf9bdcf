// Stand-in for Sc.b, the shrunk build's com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback: the
// loaded ad arrives as an Object (its erased form), the load error under its shrunk name (Hc.n_2); the
// InterstitialAd stand-in's load takes it.
package Sc;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;

public abstract class b extends AdLoadCallback<Object> {
    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        onAdFailedToLoad(Hc.n_2.of(loadAdError));
    }

    public void onAdFailedToLoad(Hc.n_2 loadAdError) {}
}
