/*
 * Resume frame for CartSummaryFlowMapper.emit calls. It holds the mapper fixed at construction and
 * calls emit again whenever invokeSuspend runs.
 */
package app.flow.continuation2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingEmitCartSummaryMapperSixth extends ContinuationImpl {
    public Object result;
    public int label;
    public final CartSummaryFlowMapper target;

    public SuspendingEmitCartSummaryMapperSixth(CartSummaryFlowMapper target, Continuation continuation) {
        super(continuation);
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Integer.MIN_VALUE sets only the sign bit, so the lower bits of label are preserved.
        this.label |= Integer.MIN_VALUE;
        return target.emit(null, this);
    }
}
