// Stand-in for an AdMob internal (com.google.android.gms.internal.ads.zzden: takes a failure message and an H5 ads
// event listener). Plain stand-in.
package com.google.android.gms.internal.ads;

public interface zzden {
    void zzb(String message);

    void zza(app.ads.AdsEventListener listener);
}
