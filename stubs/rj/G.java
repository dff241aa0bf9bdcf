// Stand-in name: the shrunk build's kotlinx.coroutines builders: b(context) = CoroutineScope(context),
// e() = SupervisorJob().
package rj;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;

public final class G {
    public static CoroutineScope b(CoroutineContext context) {
        return CoroutineScopeKt.CoroutineScope(context);
    }

    public static CompletableJob e() {
        return SupervisorKt.SupervisorJob(null);
    }

    private G() {}
}
