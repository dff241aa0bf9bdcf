// Stand-in for bd.d_2, the shrunk build's com.google.android.gms.ads.rewarded.RewardedAdLoadCallback: the
// loaded ad arrives as an Object (its erased form), the load error under its shrunk name (Hc.n_2); the
// RewardedAd stand-in's load takes it.
package bd;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.LoadAdError;

public abstract class d_2 extends AdLoadCallback<Object> {
    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        onAdFailedToLoad(Hc.n_2.of(loadAdError));
    }

    public void onAdFailedToLoad(Hc.n_2 loadAdError) {}
}
