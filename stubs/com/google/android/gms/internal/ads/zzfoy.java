// Stand-in for a Google Mobile Ads SDK internal (play-services-ads is not served): a latency callback (zza a
// callback's latency, zzb its failure). Plain stand-in.
package com.google.android.gms.internal.ads;

public interface zzfoy {
    void zza(int callbackId, long startTime);

    void zzb(int callbackId, long startTime, String message);
}
