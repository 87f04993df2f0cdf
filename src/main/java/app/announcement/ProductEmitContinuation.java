/*
 * Keeps the suspended state of an emit call on a FlowStateCollector; resumption stores the result,
 * then re-enters emit with a null value and this object.
 */
package app.announcement;

import app.flow3.FlowStateCollector;

import kotlin.coroutines.Continuation;

public final class ProductEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final FlowStateCollector collector;

    public ProductEmitContinuation(FlowStateCollector FlowStateCollector, kotlin.coroutines.Continuation completion) {
        super(completion);
        collector = FlowStateCollector;
    }

    @Override  // continuations.Continuation
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Sets the sign bit without touching the lower 31 bits; a label of 3 becomes 0x80000003.
        label |= 0x80000000;
        return collector.emit(null, this);
    }
}
