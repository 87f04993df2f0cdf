/*
 * Resume frame for a suspended FlowCollector.emit. On resume it records the result, sets the sign
 * bit of label, and calls emit again with a null value and itself as continuation.
 */
package app.flow.sink;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SinkEmitContinuationA extends ContinuationImpl {
    public int label;
    public Object result;
    public final FlowCollector collector;

    public SinkEmitContinuationA(FlowCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
