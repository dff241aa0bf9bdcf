// Stand-in for Hc.g_2, the shrunk build's com.google.android.gms.ads.AdRequest as its callers build and
// read it: made from a builder, `request` the request the loaders take; hands on to the AdRequest stand-in.
package Hc;

import com.google.android.gms.ads.AdRequest;

public class g_2 extends AdRequest {
    public final AdRequest request;

    public g_2(AdRequest.Builder builder) {
        super(builder);
        this.request = this;
    }
}
