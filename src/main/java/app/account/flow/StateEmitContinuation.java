/*
 * Continuation for a FlowCollector's emit, created from the collector and its caller. When
 * resumed, it keeps the value in result, ORs the top bit into label, and calls emit with null and
 * itself.
 */
package app.account.flow;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateEmitContinuation extends ContinuationImpl {

    public final FlowCollector collector;

    public Object result;

    public int label;

    public StateEmitContinuation(FlowCollector flowMapper, Continuation continuation) {
        super(continuation);
        this.collector = flowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
