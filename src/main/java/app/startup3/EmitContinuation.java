/*
 * Continuation for a suspending emit on the captured FlowCollector. When resumed, it stores the
 * result, sets the sign bit of the state label and calls emit again with a null value, passing
 * itself as the continuation.
 */
package app.startup3;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public final FlowCollector collector;
    public int stateLabel;
    public Object result;

    public EmitContinuation(FlowCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateLabel |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
