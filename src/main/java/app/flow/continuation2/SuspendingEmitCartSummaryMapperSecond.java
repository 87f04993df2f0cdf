/*
 * Resume frame for CartSummaryFlowMapper.emit. super holds the caller's continuation, and resuming
 * passes a null value and this frame back to emit.
 */
package app.flow.continuation2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingEmitCartSummaryMapperSecond extends ContinuationImpl {
    public Object result;
    public int label;
    public final CartSummaryFlowMapper target;

    public SuspendingEmitCartSummaryMapperSecond(CartSummaryFlowMapper target, Continuation continuation) {
        super(continuation);
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing Integer.MIN_VALUE changes just the sign bit of label.
        this.label |= Integer.MIN_VALUE;
        return target.emit(null, this);
    }
}
