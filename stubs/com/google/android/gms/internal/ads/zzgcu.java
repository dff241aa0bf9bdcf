// Stand-in for AdMob's shaded FutureCallback (com.google.android.gms.internal.ads.zzgcu). Plain stand-in.
package com.google.android.gms.internal.ads;

public interface zzgcu<V> {
    void onSuccess(V result);

    void onFailure(Throwable t);
}
