/*
 * Continuation frame for CartSummaryIntentCollector.emit. When resumed, it saves the value and
 * calls emit again with a null value and this frame.
 */
package app.flow.continuation2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingEmitCartSummaryIntentFirst extends ContinuationImpl {
    public Object result;
    public int label;
    public final CartSummaryIntentCollector target;

    public SuspendingEmitCartSummaryIntentFirst(CartSummaryIntentCollector target, Continuation continuation) {
        super(continuation);
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label is set while its other bits stay as they were.
        this.label |= Integer.MIN_VALUE;
        return target.emit(null, this);
    }
}
