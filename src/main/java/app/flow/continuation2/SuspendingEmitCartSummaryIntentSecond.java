/*
 * Continuation frame linking CartSummaryIntentCollector.emit to its caller. Resuming records
 * result and calls emit again with this frame.
 */
package app.flow.continuation2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingEmitCartSummaryIntentSecond extends ContinuationImpl {
    public Object result;
    public int label;
    public final CartSummaryIntentCollector target;

    public SuspendingEmitCartSummaryIntentSecond(CartSummaryIntentCollector target, Continuation continuation) {
        super(continuation);
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the sign bit changes; the lower bits of label are kept.
        this.label |= Integer.MIN_VALUE;
        return target.emit(null, this);
    }
}
