/*
 * Suspension frame for OrderEventFlowMapper.emit; on resume it saves the result, sets label's top
 * bit and re-enters emit with this frame and a null value argument.
 */
package app.coroutines4;

import app.order.flow2.OrderEventFlowMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public final OrderEventFlowMapper collector;
    public Object result;
    public int label;

    public EmitContinuation(OrderEventFlowMapper orderEventFlowMapper, Continuation completion) {
        super(completion);
        this.collector = orderEventFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
