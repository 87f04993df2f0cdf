/*
 * Holds the label, resumed value and owning OrderEventFlowMapper for a suspended emit call on that
 * mapper, and continues the call by invoking emit on it again.
 */
package app.detail.effects;

import app.order.flow2.OrderEventFlowMapper;

/** Continuation state for a suspended OrderEventFlowMapper.emit call. */
public final class SharedFlowEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final OrderEventFlowMapper outer;

    public SharedFlowEmitContinuation(OrderEventFlowMapper outer, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the top bit is set, keeping the low resume-index bits, before the mapper's emit is
        // re-entered with a null value and this object.
        label |= 0x80000000;
        return outer.emit(null, this);
    }
}
