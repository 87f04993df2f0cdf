/*
 * Continuation frame for a suspended CartSummaryIntentCollector.emit. The resumed value goes into
 * result before emit is re-entered on the same collector.
 */
package app.flow.continuation2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingEmitCartSummaryIntentSixth extends ContinuationImpl {
    public Object result;
    public int label;
    public final CartSummaryIntentCollector target;

    public SuspendingEmitCartSummaryIntentSixth(CartSummaryIntentCollector target, Continuation continuation) {
        super(continuation);
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label without changing any lower bit.
        this.label |= Integer.MIN_VALUE;
        return target.emit(null, this);
    }
}
