/*
 * Resume frame for a suspended CartSummaryIntentCollector.emit. super holds the caller's
 * continuation, and invokeSuspend re-enters emit on the stored collector.
 */
package app.flow.continuation2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingEmitCartSummaryIntentFifth extends ContinuationImpl {
    public Object result;
    public int label;
    public final CartSummaryIntentCollector target;

    public SuspendingEmitCartSummaryIntentFifth(CartSummaryIntentCollector target, Continuation continuation) {
        super(continuation);
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing Integer.MIN_VALUE sets only the sign bit of label; the lower bits keep their
        // value.
        this.label |= Integer.MIN_VALUE;
        return target.emit(null, this);
    }
}
