/*
 * Backs a suspended emit on a SubscriptionOrderCollector. On resume it keeps the result, flags
 * label and re-enters that collector's emit with a null item and itself as the continuation.
 */
package app.payment.subscription2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Resumes a suspended emit on the state source and returns what emit returns.
 */
public final class SubscriptionOrderStateEmitContinuation extends ContinuationImpl {
    public final SubscriptionOrderCollector stateSource;
    public int label;
    public Object result;

    public SubscriptionOrderStateEmitContinuation(SubscriptionOrderCollector subscriptionOrderCollector, Continuation continuation) {
        super(continuation);
        this.stateSource = subscriptionOrderCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set and the low bits are kept, so label 1 becomes 0x80000001, and a
        // label that is already flagged stays unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.stateSource.emit(null, this);
    }
}
