/*
 * Suspend block that logs a debug line and then calls onShow and setupViews on the host
 * OnboardingFragment, in that order. LifecycleFlagObserver launches it, and create drops its value
 * argument, so each run uses only the captured fragment.
 */
package app.telbetia;

import Ph.i_2;

import android.util.Log;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import rj.E_2;

public final class UpdateUiAction extends i_2 implements Function2 {
    public final OnboardingFragment host;

    public UpdateUiAction(OnboardingFragment host, Nh.b completion) {
        super(2, completion);
        this.host = host;
    }

    @Override
    public final Nh.b create(Object value, Nh.b completion) {
        return new UpdateUiAction(this.host, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((UpdateUiAction)this.create(((E_2)scope), ((Nh.b)completion))).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.a(result);
        Log.d("TAG", "updateUI: anc");
        OnboardingFragment fragment = this.host;
        // onShow runs before setupViews, so setupViews works on whatever state onShow leaves
        // behind.
        fragment.onShow();
        fragment.setupViews();
        return Unit.a;
    }
}
