// Stand-in for Hc.c_2, the shrunk build's com.google.android.gms.ads.AdListener: the load-failure callback
// takes the error under its shrunk name (Hc.n_2); hands on to the stand-in SDK's listener.
package Hc;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public abstract class c_2 extends AdListener {
    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        onAdFailedToLoad(n_2.of(loadAdError));
    }

    public void onAdFailedToLoad(n_2 loadAdError) {}
}
