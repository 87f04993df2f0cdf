/*
 * Stores the paused state of an emit call on any FlowCollector and, on resumption, calls that
 * collector's emit again with this continuation.
 */
package app.payment.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GenericFlowEmitContinuation extends ContinuationImpl {
    public final kotlinx.coroutines.flow.FlowCollector collector;
    public Object result;
    public int label;

    public GenericFlowEmitContinuation(kotlinx.coroutines.flow.FlowCollector flowMapper, Continuation continuation) {
        super(continuation);
        this.collector = flowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering emit
        this.label |= Integer.MIN_VALUE;
        // Calls emit with null as the value; the resumed value sits in the result field stored
        // above.
        return this.collector.emit(null, this);
    }
}
