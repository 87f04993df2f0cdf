/*
 * Continuation for a kotlinx FlowCollector's emit: invokeSuspend saves the value it is resumed
 * with and calls emit on the same collector again, passing itself.
 */
package app.manuals2;

import kotlinx.coroutines.flow.FlowCollector;

public final class CollectorEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector collector;

    public CollectorEmitContinuation(FlowCollector flowCollector, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks that emit is being resumed.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
