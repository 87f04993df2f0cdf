/*
 * Handles the resume of an IntentRouteCollector emit: the resumed result is stored, label gets its
 * top bit, and emit is entered again.
 */
package app.payment.subscription2;

import app.complaint.changedescription.IntentRouteCollector;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SubscriptionOrderRefreshEmitContinuation extends ContinuationImpl {
    public final IntentRouteCollector collector;
    public int label;
    public Object result;

    public SubscriptionOrderRefreshEmitContinuation(IntentRouteCollector intentRouteCollector, Continuation continuation) {
        super(continuation);
        this.collector = intentRouteCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Adding the sign bit leaves the lower bits alone, so label 0 becomes exactly
        // Integer.MIN_VALUE and label 4 becomes 0x80000004.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
