// Stand-in for com.google.android.gms.internal.ads.zzcad (the ad SDK's reporter of a future's failure; not served):
// zza and zzb name the future's task; nothing is reported here. Plain stand-in.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Future;

public final class zzcad {
    public static void zza(Future future, String name) {}
    public static void zzb(Future future, String name) {}
}
