/*
 * Keeps the suspended state of an IntentEffectCollector emit call; on resume it stores the
 * incoming value and calls emit again with a null value and this frame.
 */
package app.payment.subscription;

import app.flow.map.IntentEffectCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SubscriptionEmitContinuationE extends ContinuationImpl {
    public final IntentEffectCollector flow;
    public Object result;
    public int label;

    public SubscriptionEmitContinuationE(IntentEffectCollector flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR with Integer.MIN_VALUE sets only the top bit; the low bits stay as they were, so
        // label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
