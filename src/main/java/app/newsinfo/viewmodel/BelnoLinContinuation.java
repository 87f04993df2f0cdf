/*
 * Suspension frame for a FlowCollector's emit. It keeps the collector, the resumed value in result
 * and the resume point in label while emit is suspended.
 */
package app.newsinfo.viewmodel;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class BelnoLinContinuation extends ContinuationImpl {
    public final kotlinx.coroutines.flow.FlowCollector collector;
    public Object result;
    public int label;

    public BelnoLinContinuation(kotlinx.coroutines.flow.FlowCollector composableRenderer, Continuation continuation) {
        super(continuation);
        this.collector = composableRenderer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // high bit tells the callee that it is being resumed
        this.label |= Integer.MIN_VALUE;
        // Calls emit on the stored collector with this frame so it continues at label.
        return this.collector.emit(null, this);
    }
}
