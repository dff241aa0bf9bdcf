// Stand-in for a Google Mobile Ads SDK internal (play-services-ads is not served): gives a pending result (zza).
// Plain stand-in.
package com.google.android.gms.internal.ads;

public interface zzgce {
    Ce.FutureResult zza();
}
