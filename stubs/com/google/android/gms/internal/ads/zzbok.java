// Stand-in for com.google.android.gms.internal.ads.zzbok (the ad SDK's JSON parser; not served): zza its instance.
// Plain stand-in.
package com.google.android.gms.internal.ads;

public final class zzbok {
    public static final zzbok zza = new zzbok();
}
