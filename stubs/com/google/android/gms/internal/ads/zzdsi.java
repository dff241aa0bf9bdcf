// Stand-in for com.google.android.gms.internal.ads.zzdsi (the ad SDK's debug event logger; not served): with no SDK,
// nothing is sent.
package com.google.android.gms.internal.ads;

public class zzdsi {
    public zzdsi zzb(String key, String value) { return this; }

    public void zzj() {}
}
