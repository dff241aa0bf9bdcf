// Stand-in for an AdMob internal listener (com.google.android.gms.internal.ads.zzcgr: an ad web view's load result).
// Plain stand-in.
package com.google.android.gms.internal.ads;

public interface zzcgr {
    void zza(boolean z, int i, String s1, String s2);
}
