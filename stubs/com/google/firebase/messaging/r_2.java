// Stand-in for r_2, a shrunk class under firebase-messaging's package that the ad callbacks use as their
// error wrapper: the ad library's error (a load error or a show error) handed to AdCallback.onLoadFailed/onLoaded.
package com.google.firebase.messaging;

public final class r_2 {
    /** The wrapped SDK error (LoadAdError or AdError), or null. */
    public final Object a;

    public r_2(Object error) {
        this.a = error;
    }

    public String getMessage() {
        if (a instanceof com.google.android.gms.ads.AdError) return ((com.google.android.gms.ads.AdError) a).getMessage();
        return a == null ? "" : a.toString();
    }

    /** The error's message (the native callbacks' name for getMessage). */
    public String l() {
        return getMessage();
    }
}
