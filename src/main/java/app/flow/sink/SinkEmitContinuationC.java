/*
 * Resume frame for a suspended FlowCollector.emit. On resumption it keeps the result, sets the
 * sign bit of label, then calls emit once more with a null value and itself as continuation.
 */
package app.flow.sink;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SinkEmitContinuationC extends ContinuationImpl {
    public int label;
    public Object result;
    public final FlowCollector collector;

    public SinkEmitContinuationC(FlowCollector flowCollector, Continuation continuation) {
        super(continuation);
        this.collector = flowCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
