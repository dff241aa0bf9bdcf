// Stand-in name: the shrunk build's Facebook AutomaticAnalyticsLogger: c() = isImplicitPurchaseLoggingEnabled().
package Tb;

import com.facebook.appevents.internal.AutomaticAnalyticsLogger;

public final class k_2 {
    public static boolean c() {
        return AutomaticAnalyticsLogger.isImplicitPurchaseLoggingEnabled();
    }

    private k_2() {}
}
