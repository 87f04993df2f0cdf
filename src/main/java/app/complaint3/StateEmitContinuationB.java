/*
 * Suspension state for an emit on a generic FlowCollector. When resumed, it records the incoming
 * value and hands itself back to the same collector's emit.
 */
package app.complaint3;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateEmitContinuationB extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector collector;

    public StateEmitContinuationB(FlowCollector actionEffectCollector, Continuation continuation) {
        super(continuation);
        this.collector = actionEffectCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting Integer.MIN_VALUE only adds the sign bit; the step value in the lower bits stays
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
