// Stand-in for the Google Mobile Ads SDK's internal flag zzbcv (play-services-ads is not served): the flags the
// ads overlay reads (zzno tracked launch, zzeN custom-tab opt-out, zzeM custom tabs) zzhd (the debug events
// adrequest.ClientSettings reads) and zzaZ (the ad WebView's fixed text zoom), each off by default;
// zza(context) loads the flags (nothing to load here). Plain stand-in.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class zzbcv {
    public static final zzbcv zzno = new zzbcv(false);
    public static final zzbcv zzeN = new zzbcv(false);
    public static final zzbcv zzeM = new zzbcv(false);
    public static final zzbcv zzhd = new zzbcv(false);
    public static final zzbcv zzaZ = new zzbcv(false);
    // The app-settings loader's flags: zzet how long fetched settings stay fresh (ms), zzjN send the inspector flag,
    // zzhW report the fetch's failure, zzmT log the init latency.
    public static final zzbcv zzet = new zzbcv(0L);
    public static final zzbcv zzjN = new zzbcv(false);
    public static final zzbcv zzhW = new zzbcv(false);
    public static final zzbcv zzmT = new zzbcv(false);

    public final Object defaultValue;

    private zzbcv(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public static void zza(Context context) {}
}
