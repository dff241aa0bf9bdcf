// Stand-in for com.google.android.gms.internal.ads.zzfhq (the ad SDK's trace reporter; not served): zzc reports a
// finished trace, nowhere here. Plain stand-in.
package com.google.android.gms.internal.ads;

public class zzfhq {
    public void zzc(Object trace) {}
}
