// Stand-in for com.google.android.gms.internal.ads.zzcka (the ad SDK's completion runnable; not served). Plain stand-in.
package com.google.android.gms.internal.ads;

public abstract class zzcka implements Runnable {
}
