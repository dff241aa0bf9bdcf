// Stand-in name: the shrunk build's com.facebook.FacebookSdk: a() = getApplicationContext(), d() = getExecutor().
package com.facebook;

import android.content.Context;

public final class r_2 {
    private r_2() {}

    public static Context a() { return FacebookSdk.getApplicationContext(); }

    public static java.util.concurrent.Executor d() { return FacebookSdk.getExecutor(); }
}
