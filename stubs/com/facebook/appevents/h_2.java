// Stand-in for the shrunk com.facebook.appevents.h_2: the Facebook SDK's AppEventQueue (b_3 its single-thread
// executor; facebook-core keeps it private). Plain stand-in.
package com.facebook.appevents;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class h_2 {
    public static final Executor b_3 = Executors.newSingleThreadExecutor();

    private h_2() {}
}
