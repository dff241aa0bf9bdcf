// Stand-in name: the shrunk build's Facebook Logger (facebook-core): h(behavior, tag, message) = Logger.log.
package Ih;

import com.facebook.LoggingBehavior;
import com.facebook.internal.Logger;

public final class b {
    public static void h(LoggingBehavior behavior, String tag, String message) {
        Logger.Companion.log(behavior, tag, message);
    }

    private b() {}
}
