/*
 * Resumption point for a call to FlowCollector.emit. invokeSuspend saves the resumed value in
 * result, ORs Integer.MIN_VALUE into stateLabel, and re-enters emit with null and this
 * continuation.
 */
package app.startup3;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    public final FlowCollector collector;
    public int stateLabel;
    public Object result;

    public FlowEmitContinuation(FlowCollector flowCollector, Continuation continuation) {
        super(continuation);
        this.collector = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateLabel |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
