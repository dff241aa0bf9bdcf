// Stand-in name: a shrunk holder: b is activity-compose's BackHandler (handed on to the real one); c is a value check
// the callers run before wrapping a value (kept as a pass-through).
package De;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;

public final class b {
    public static void b(boolean enabled, Function0 onBack, Composer composer, int changed) {
        BackHandlerKt.BackHandler(enabled, onBack, composer, changed, 0);
    }

    public static int c(int value) { return value; }
}
