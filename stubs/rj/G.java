// Stand-in name: the shrunk build's kotlinx.coroutines builders: b(context) = CoroutineScope(context),
// e() = SupervisorJob(), E(context, block) starts block on context (launch), y launch with its default args.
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

    /** launch(scope, context, start, block) in its default-args form: mask bit 1 takes the default context, 2 the default start. */
    public static kotlinx.coroutines.Job y(CoroutineScope scope, CoroutineContext context, kotlinx.coroutines.CoroutineStart start,
            kotlin.jvm.functions.Function2 block, int mask) {
        return kotlinx.coroutines.BuildersKt.launch(scope,
            (mask & 1) != 0 ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : context,
            (mask & 2) != 0 ? kotlinx.coroutines.CoroutineStart.DEFAULT : start, block);
    }

    private G() {}
}
