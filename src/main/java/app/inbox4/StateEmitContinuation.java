/*
 * Continuation for an emit on a FlowCollector. invokeSuspend keeps the resumed value, flags label
 * and re-enters emit on the stored collector.
 */
package app.inbox4;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector collector;

    public StateEmitContinuation(FlowCollector actionEffectCollector, Continuation continuation) {
        super(continuation);
        this.collector = actionEffectCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is OR-ed in, so label's existing lower bits survive.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
