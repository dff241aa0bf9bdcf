// Stand-in for h_2, a shrunk class under firebase-messaging's package that the app uses as a merged
// no-argument callback picked by kind. Kind 12 is the splash's entry in the shared full-screen
// callback slot (callback.CallbackRegistry): it moves the splash on to its next screen.
package com.google.firebase.messaging;

import com.elrino.elvomex.ui.activity.splash.SplashActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class h_2 implements Function0<Unit> {
    private final Object a;
    private final int b;

    public h_2(Object captured, int kind) {
        this.a = captured;
        this.b = kind;
    }

    @Override
    public Unit invoke() {
        if (b == 12) ((SplashActivity) a).startNextScreenFlow();
        return Unit.INSTANCE;
    }
}
