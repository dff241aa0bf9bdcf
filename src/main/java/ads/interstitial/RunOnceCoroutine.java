/*
 * Suspend lambda that invokes a Function0 only in the first run among all copies sharing one
 * AtomicBoolean; later runs return Unit without calling it.
 */
package ads.interstitial;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Runs the given action at most once, guarded by the shared flag.
 */
public final class RunOnceCoroutine extends Ph.i_2 implements Function2 {
    /**
     * Passed unchanged to every copy made by create, so all of them race on the same flag.
     */
    public final AtomicBoolean started;

    public final Function0 action;

    public RunOnceCoroutine(AtomicBoolean started, Function0 action, Nh.b continuation) {
        super(2, continuation);
        this.started = started;
        this.action = action;
    }

    @Override
    public final Nh.b create(Object value, Nh.b continuation) {
        // The new instance reuses the same flag and action, which keeps the once-only guarantee
        // across copies.
        return new RunOnceCoroutine(this.started, this.action, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RunOnceCoroutine) this.create((rj.E_2) scope, (Nh.b) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Oh.a suspended = Oh.a.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // compareAndSet flips false to true atomically, so when copies run concurrently exactly
        // one wins and calls the action; nothing here resets the flag.
        if (this.started.compareAndSet(false, true)) {
            this.action.invoke();
        }

        return Unit.INSTANCE;
    }
}
