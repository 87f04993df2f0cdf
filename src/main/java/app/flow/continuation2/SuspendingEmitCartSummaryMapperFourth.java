/*
 * Continuation frame tying CartSummaryFlowMapper.emit to its caller. invokeSuspend records the
 * resumed value and calls emit with this frame.
 */
package app.flow.continuation2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingEmitCartSummaryMapperFourth extends ContinuationImpl {
    public Object result;
    public int label;
    public final CartSummaryFlowMapper target;

    public SuspendingEmitCartSummaryMapperFourth(CartSummaryFlowMapper target, Continuation continuation) {
        super(continuation);
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit is turned on; the lower bits of label stay the same.
        this.label |= Integer.MIN_VALUE;
        return target.emit(null, this);
    }
}
