// Stand-in for the Google Mobile Ads SDK's internal click-tracking handle zzdsd (play-services-ads is not served);
// zza makes a debug event. Plain stand-in.
package com.google.android.gms.internal.ads;

public class zzdsd {
    /** A new debug event (zzb adds a value, zzj sends it). */
    public zzdsi zza() { return new zzdsi(); }
}
