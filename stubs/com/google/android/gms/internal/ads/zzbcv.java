// Stand-in for com.google.android.gms.internal.ads.zzbcv (the ad SDK's flag registry; not served): zzhd, the debug
// event flag, read through adrequest.ClientSettings.
package com.google.android.gms.internal.ads;

public final class zzbcv {
    private zzbcv() {}

    public static final Object zzhd = new Object();
}
