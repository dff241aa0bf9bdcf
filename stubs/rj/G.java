// Stand-in name: the shrunk build's kotlinx.coroutines builders: b(context) = CoroutineScope(context),
// e() = SupervisorJob(), E(context, block) starts block on context (launch), y(scope, context, start, block, defaults)
// is launch with its defaults (bit 0: no context, bit 1: the default start).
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

    public static kotlinx.coroutines.Job E(CoroutineContext context, kotlin.jvm.functions.Function2 block) {
        return kotlinx.coroutines.BuildersKt.launch(CoroutineScopeKt.CoroutineScope(context),
            kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, block);
    }

    public static kotlinx.coroutines.Job y(CoroutineScope scope, CoroutineContext context,
                                           kotlinx.coroutines.CoroutineStart start, Object block, int defaults) {
        return kotlinx.coroutines.BuildersKt.launch(scope,
            (defaults & 1) != 0 ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : context,
            (defaults & 2) != 0 ? kotlinx.coroutines.CoroutineStart.DEFAULT : start,
            (kotlin.jvm.functions.Function2) block);
    }

    private G() {}
}
