// Stand-in for h_2, a shrunk class under firebase-messaging's package that the app uses as a merged
// no-argument callback picked by kind. Kind 12 is the splash's entry in the shared full-screen
// callback slot (callback.CallbackRegistry): it moves the splash on to its next screen. Kind 14 is the
// ad SDK's (AdColony) JSON array wrapper (h adds a string, d an object).
package com.google.firebase.messaging;

import app.dispatch6.JsonBundle;
import com.elrino.elvomex.ui.activity.splash.SplashActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.json.JSONArray;

public final class h_2 implements Function0<Unit> {
    private final Object a;
    private final int b;
    public final JSONArray array = new JSONArray();

    public h_2(Object captured, int kind) {
        this.a = captured;
        this.b = kind;
    }

    public h_2(int kind) {
        this(null, kind);
    }

    public void h(String value) {
        array.put(value);
    }

    public void d(JsonBundle value) {
        array.put(value.json);
    }

    @Override
    public Unit invoke() {
        if (b == 12) ((SplashActivity) a).startNextScreenFlow();
        return Unit.INSTANCE;
    }
}
