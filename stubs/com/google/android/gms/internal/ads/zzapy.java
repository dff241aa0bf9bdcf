// Stand-in for a Google Mobile Ads SDK internal (play-services-ads is not served): takes an ad (zza). Plain stand-in.
package com.google.android.gms.internal.ads;

public interface zzapy {
    void zza(zzaqd ad);
}
