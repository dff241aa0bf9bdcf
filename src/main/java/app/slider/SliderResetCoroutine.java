/*
 * Single-argument suspend block that resets a SliderState. create copies the captured values into
 * a fresh instance, invoke runs that instance at once, and invokeSuspend writes the values into
 * the state without suspending.
 */
package app.slider;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SliderResetCoroutine extends Ph.i_2 implements Function1 {
    public final SliderState holder;
    public final o5.i_2 newValue;
    public final float newOffset;
    public final int stepCount;
    public final boolean snap;

    public SliderResetCoroutine(SliderState holder, o5.i_2 newValue, float newOffset, int stepCount, boolean snap, Nh.b completion) {
        super(1, completion);
        this.holder = holder;
        this.newValue = newValue;
        this.newOffset = newOffset;
        this.stepCount = stepCount;
        this.snap = snap;
    }

    @Override
    public final Nh.b create(Nh.b completion) {
        return new SliderResetCoroutine(this.holder, this.newValue, this.newOffset, this.stepCount, this.snap, completion);
    }

    @Override
    public final Object invoke(Object completion) {
        return ((SliderResetCoroutine)this.create(((Nh.b)completion))).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.a(result);
        SliderState state = this.holder;
        // stepSize is written before setOffset, so any snapping in setOffset rounds against the
        // new step size rather than the old one.
        state.stepSize.setValue(this.newValue);
        state.setOffset(this.newOffset);
        state.setFrameIndex(this.stepCount);
        state.isActive.setValue(Boolean.FALSE);
        // Resetting lastTime to Long.MIN_VALUE makes the next advance count zero elapsed time
        // instead of the gap since the previous frame.
        if(this.snap) {
            state.lastTime.setValue(Long.MIN_VALUE);
        }

        return Unit.a;
    }
}
