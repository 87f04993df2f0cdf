/*
 * Keeps the resume index, resumed value and owning OrderEventFlowMapper of an emit call on that
 * mapper that suspended, and resumes it through emit.
 */
package app.detail.effects;

import app.order.flow2.OrderEventFlowMapper;

/** Continuation state for a suspended OrderEventFlowMapper.emit call. */
public final class StateFlowEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final OrderEventFlowMapper outer;

    public StateFlowEmitContinuation(OrderEventFlowMapper outer, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Turns on the sign bit without changing the lower resume-index bits, then calls the
        // mapper's emit with a null value and this continuation.
        label |= 0x80000000;
        return outer.emit(null, this);
    }
}
