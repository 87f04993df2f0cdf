/*
 * Suspension frame for an intent flow mapper emit call that stores its state and, on resume,
 * re-enters emit with itself.
 */
package app.subscription.promo2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SubscriptionEmitContinuation extends ContinuationImpl {
    public final app.mapper.intents.IntentFlowMapper collector;
    public Object result;
    public int label;

    public SubscriptionEmitContinuation(app.mapper.intents.IntentFlowMapper intentFlowMapper, Continuation continuation) {
        super(continuation);
        this.collector = intentFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // With the high bit set, emit treats this as a resumption of the frame rather than a fresh
        // invocation.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
