// Stand-in for r_2, a shrunk class under firebase-messaging's package that the ad callbacks use as their
// error wrapper: the ad library's error (a load error or a show error) handed to AdCallback.onLoadFailed/onLoaded.
// The same merged name is also firebase-auth's continuation after a request sent without a reCAPTCHA token (its
// fields a_3 email, b_3 action, c auth, d the token continuation): with no reCAPTCHA service here, it hands the
// request's result on as it is.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class r_2 implements Continuation<Object, Task<Object>> {
    public String a_3;
    public Object b_3;
    public Object c;
    public Object d;

    public r_2() {
        this.a = null;
    }

    @Override
    public Task<Object> then(Task<Object> task) {
        return task;
    }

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
