// Stand-in for com.google.android.gms.internal.ads.zzfhb (the ad SDK's trace of a request; not served): zza starts one,
// zzi marks it started, zzh its failure, zzg its outcome, zzm the finished trace. Plain stand-in.
package com.google.android.gms.internal.ads;

import android.content.Context;

public class zzfhb {
    public static zzfhb zza(Context context, int kind) { return new zzfhb(); }
    public void zzi() {}
    public void zzh(Throwable throwable) {}
    public void zzg(boolean success) {}
    public zzfhb zzm() { return this; }
}
