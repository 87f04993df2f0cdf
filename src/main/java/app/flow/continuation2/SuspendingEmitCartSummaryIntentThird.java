/*
 * Resume frame for CartSummaryIntentCollector.emit calls. It holds the collector fixed at
 * construction and re-enters emit whenever it is resumed.
 */
package app.flow.continuation2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingEmitCartSummaryIntentThird extends ContinuationImpl {
    public Object result;
    public int label;
    public final CartSummaryIntentCollector target;

    public SuspendingEmitCartSummaryIntentThird(CartSummaryIntentCollector target, Continuation continuation) {
        super(continuation);
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Integer.MIN_VALUE sets just the sign bit, so the lower bits of label survive the resume.
        this.label |= Integer.MIN_VALUE;
        return target.emit(null, this);
    }
}
