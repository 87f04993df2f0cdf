/*
 * Continuation frame for CartSummaryFlowMapper.emit. Resuming stores result, flags label and
 * returns whatever emit returns to the resumer.
 */
package app.flow.continuation2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingEmitCartSummaryMapperThird extends ContinuationImpl {
    public Object result;
    public int label;
    public final CartSummaryFlowMapper target;

    public SuspendingEmitCartSummaryMapperThird(CartSummaryFlowMapper target, Continuation continuation) {
        super(continuation);
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR sets the sign bit of label and keeps every lower bit.
        this.label |= Integer.MIN_VALUE;
        return target.emit(null, this);
    }
}
