/*
 * Continuation for a flow collector's emit: when resumed, invokeSuspend stores the resumed value
 * in result, flags label, and calls emit again on the same collector with a null value and itself
 * as the continuation, returning emit's result.
 */
package app.obroren;

import kotlinx.coroutines.flow.FlowCollector;

public final class CollectSuspendImpl extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector collector;

    public CollectSuspendImpl(FlowCollector collector, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Mark the continuation as resumed before re-entering emit
        label |= 0x80000000;
        return collector.emit(null, this);
    }
}
