/*
 * Holds the state of a suspended emit on a plain FlowCollector rather than a mapper; when resumed,
 * invokeSuspend stores the result and calls emit again, with this object as the continuation.
 */
package app.flow.emit9;

import kotlinx.coroutines.flow.FlowCollector;

public final class GroupEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    /**
     * Setting the sign bit keeps the low bits, so a label of 0 becomes -2147483648 and a label of
     * 2 becomes -2147483646.
     */
    public int label;
    public final FlowCollector collector;

    public GroupEmitContinuation(final FlowCollector collector, final kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // the sign bit marks this call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
