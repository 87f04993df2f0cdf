/*
 * Resume frame for a CartSummaryFlowMapper.emit call. It keeps the mapper and the caller's
 * continuation, and re-enters emit once resumed.
 */
package app.flow.continuation2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingEmitCartSummaryMapperFirst extends ContinuationImpl {
    public Object result;
    public int label;
    public final CartSummaryFlowMapper target;

    public SuspendingEmitCartSummaryMapperFirst(CartSummaryFlowMapper target, Continuation continuation) {
        super(continuation);
        this.target = target;
    }

    /**
     * Writes result before emit runs, sets the sign bit of label, and returns emit's result,
     * suspension marker included, as is.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return target.emit(null, this);
    }
}
