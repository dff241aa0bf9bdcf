// Stand-in for Hc.m_2, the shrunk build's com.google.android.gms.ads.FullScreenContentCallback: the
// show-failure callback takes the error under its shrunk name (Hc.a); hands on to the stand-in SDK's callback.
package Hc;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public abstract class m_2 extends FullScreenContentCallback {
    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        onAdFailedToShowFullScreenContent(a.of(adError));
    }

    public void onAdFailedToShowFullScreenContent(a adError) {}
}
