// Stand-in for com.google.android.gms.internal.ads.zzbzh (the ad SDK's stored app settings; not served): zzc the
// settings JSON, zza when they were fetched, zzi whether they are still usable. Plain stand-in.
package com.google.android.gms.internal.ads;

public class zzbzh {
    public String zzc() { return null; }
    public long zza() { return 0L; }
    public boolean zzi() { return false; }
}
