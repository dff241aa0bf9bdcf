// Stand-in name: the shrunk build's Facebook CrashShieldHandler (facebook-core): b(o) = isObjectCrashing(o),
// a(o, e) = handleThrowable(e, o).
package dc;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

public final class a {
    public static boolean b(Object o) {
        return CrashShieldHandler.isObjectCrashing(o);
    }

    public static void a(Object o, Throwable e) {
        CrashShieldHandler.handleThrowable(e, o);
    }

    private a() {}
}
