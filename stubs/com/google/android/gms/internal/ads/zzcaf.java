// Stand-in for a Google Mobile Ads SDK internal (play-services-ads is not served): takes an ad (zzd). Plain stand-in.
package com.google.android.gms.internal.ads;

public final class zzcaf {
    public void zzd(zzaqd ad) {}
}
