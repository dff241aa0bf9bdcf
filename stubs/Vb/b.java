// Stand-in for the shrunk Vb.b: the Facebook SDK's on-device event processing manager (facebook-core internals):
// a() whether it is on (here: never, no Facebook app to process on), a_3 the manager, b the implicit events it takes.
// Plain stand-in.
package Vb;

import java.util.Collections;
import java.util.Set;

public final class b {
    public static final Object a_3 = new Object();
    public static final Set<String> b = Collections.emptySet();

    public static boolean a() {
        return false;
    }

    private b() {}
}
