/*
 * Two-argument suspend block that reacts to a Boolean. create stores the value in visible, and
 * invoke builds and runs a fresh instance each time. invokeSuspend, only when visible is true,
 * passes a new UpdateUiAction for the host fragment to G.y with the scope from i0_2.j and o_2.a.
 */
package app.telbetia;

import Ph.i_2;

import androidx.lifecycle.i0_2;
import androidx.lifecycle.x_2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import rj.G;
import rj.S_2;

import wj.o_2;

public final class LifecycleFlagObserver extends i_2 implements Function2 {
    public final OnboardingFragment host;
    public boolean visible;

    public LifecycleFlagObserver(OnboardingFragment host, Nh.b completion) {
        super(2, completion);
        this.host = host;
    }

    @Override
    public final Nh.b create(Object value, Nh.b completion) {
        LifecycleFlagObserver observer = new LifecycleFlagObserver(this.host, completion);
        // A non-Boolean value fails the cast with ClassCastException, and a null value throws
        // NullPointerException when unboxed.
        observer.visible = (Boolean)value;
        return observer;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        Boolean flag = (Boolean)value;
        return ((LifecycleFlagObserver)this.create(flag, ((Nh.b)completion))).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.a(result);
        // A false value starts nothing; the block still completes normally.
        if(this.visible) {
            OnboardingFragment fragment = this.host;
            x_2 lifecycleScope = i0_2.j(fragment);
            yj.e_2 dispatcher = S_2.a;
            G.y(lifecycleScope, o_2.a, null, new UpdateUiAction(fragment, null), 2);
        }

        return Unit.a;
    }
}
