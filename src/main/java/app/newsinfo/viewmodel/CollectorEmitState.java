/*
 * Suspension frame for a FlowCollector's emit call. It stores the collector, the value delivered
 * on resume in result, and the resume point in label.
 */
package app.newsinfo.viewmodel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class CollectorEmitState extends ContinuationImpl {
    public final kotlinx.coroutines.flow.FlowCollector collector;
    public Object result;
    public int label;

    public CollectorEmitState(kotlinx.coroutines.flow.FlowCollector composableRenderer, Continuation continuation) {
        super(continuation);
        this.collector = composableRenderer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // high bit tells the callee that it is being resumed
        this.label |= Integer.MIN_VALUE;
        // Re-enters the stored collector's emit with this frame, continuing from label.
        return this.collector.emit(null, this);
    }
}
