/*
 * Suspend block that calls setupViews on the host OnboardingFragment. create ignores its value
 * argument, and invoke makes and runs a fresh instance on each call.
 */
package app.telbetia;

import Ph.i_2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import rj.E_2;

public final class RefreshAction extends i_2 implements Function2 {
    public final OnboardingFragment host;

    public RefreshAction(OnboardingFragment host, Nh.b completion) {
        super(2, completion);
        this.host = host;
    }

    @Override
    public final Nh.b create(Object value, Nh.b completion) {
        return new RefreshAction(this.host, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope is cast to E_2 but create never reads it; a scope of another type throws
        // ClassCastException here.
        return ((RefreshAction)this.create(((E_2)scope), ((Nh.b)completion))).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.a(result);
        this.host.setupViews();
        return Unit.a;
    }
}
