/*
 * Resume frame for a suspended emit on an order event flow mapper. On resume it stores the result,
 * sets the sign bit of label, and calls emit again with a null value and itself.
 */
package app.flow.emit12;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.order.flow2.OrderEventFlowMapper;

public final class EmitContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final OrderEventFlowMapper collector;

    public EmitContinuation(OrderEventFlowMapper mapper, Continuation continuation) {
        super(continuation);
        this.collector = mapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
