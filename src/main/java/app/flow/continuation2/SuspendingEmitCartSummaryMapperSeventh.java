/*
 * Continuation frame for a suspended CartSummaryFlowMapper.emit. The resumed value lands in result
 * before emit is entered again on the same mapper.
 */
package app.flow.continuation2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingEmitCartSummaryMapperSeventh extends ContinuationImpl {
    public Object result;
    public int label;
    public final CartSummaryFlowMapper target;

    public SuspendingEmitCartSummaryMapperSeventh(CartSummaryFlowMapper target, Continuation continuation) {
        super(continuation);
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and leaves its remaining bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return target.emit(null, this);
    }
}
