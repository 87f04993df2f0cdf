package app.coroutines4;

import app.order.flow2.OrderEventFlowMapper;
import app.suspendapi.ContinuationHandle;
import app.suspendimpl.ContinuationImplBase;

/**
 * Suspend state for the collector's emit; result and label persist across resumption.
 */
public final class EmitContinuation extends ContinuationImplBase {
    public final OrderEventFlowMapper collector;
    public Object result;
    public int label;

    public EmitContinuation(OrderEventFlowMapper orderEventFlowMapper, ContinuationHandle completion) {
        super(completion);
        this.collector = orderEventFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this continuation as resuming, so emit restores its state
        // instead of restarting.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
