/*
 * Continuation frame for CartSummaryFlowMapper.emit. Resuming stores the value and calls emit
 * again with a null value and this frame.
 */
package app.flow.continuation2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingEmitCartSummaryMapperFifth extends ContinuationImpl {
    public Object result;
    public int label;
    public final CartSummaryFlowMapper target;

    public SuspendingEmitCartSummaryMapperFifth(CartSummaryFlowMapper target, Continuation continuation) {
        super(continuation);
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label is set and every other bit is left unchanged.
        this.label |= Integer.MIN_VALUE;
        return target.emit(null, this);
    }
}
