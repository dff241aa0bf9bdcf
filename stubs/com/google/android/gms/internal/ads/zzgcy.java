// Stand-in for com.google.android.gms.internal.ads.zzgcy (the ad SDK's copy of Guava's Futures; not served): zzn is
// transformAsync, handed on to Guava.
package com.google.android.gms.internal.ads;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import java.util.concurrent.Executor;

public final class zzgcy {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static ListenableFuture zzn(ListenableFuture input, AsyncFunction function, Executor executor) {
        return Futures.transformAsync(input, function, executor);
    }
}
