/*
 * Saves the label, resumed value and owning OrderEventFlowMapper for an emit call on that mapper
 * that suspended, and continues it by calling emit again.
 */
package app.detail.effects;

import app.order.flow2.OrderEventFlowMapper;

/** Continuation state for a suspended OrderEventFlowMapper.emit call. */
public final class ChannelEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final OrderEventFlowMapper outer;

    public ChannelEmitContinuation(OrderEventFlowMapper outer, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is set here; the lower bits still name the resume point when emit is
        // re-entered with a null value and this object.
        label |= 0x80000000;
        return outer.emit(null, this);
    }
}
