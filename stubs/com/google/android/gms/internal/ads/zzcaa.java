// Stand-in for com.google.android.gms.internal.ads.zzcaa (the ad SDK's executors; not served): zza, its background executor.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class zzcaa {
    private zzcaa() {}

    public static final Executor zza = Executors.newSingleThreadExecutor();

    /** The executor the app-settings loader's steps run on. */
    public static final Executor zzg = zza;
}
