/*
 * Resume frame for CartSummaryIntentCollector.emit. super keeps the caller's continuation, and
 * invokeSuspend passes a null value and itself back to emit.
 */
package app.flow.continuation2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingEmitCartSummaryIntentSeventh extends ContinuationImpl {
    public Object result;
    public int label;
    public final CartSummaryIntentCollector target;

    public SuspendingEmitCartSummaryIntentSeventh(CartSummaryIntentCollector target, Continuation continuation) {
        super(continuation);
        this.target = target;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // ORing Integer.MIN_VALUE turns on the sign bit of label and leaves its remaining bits
        // alone.
        this.label |= Integer.MIN_VALUE;
        return target.emit(null, this);
    }
}
