/*
 * Keeps the suspended state of an IntentEffectCollector emit call; on resume it stores the
 * incoming value and calls emit again with a null value and this frame.
 */
package app.payment.subscription;

import app.flow.map.IntentEffectCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SubscriptionEmitContinuationN extends ContinuationImpl {
    public final IntentEffectCollector flow;
    public Object result;
    public int label;

    public SubscriptionEmitContinuationN(IntentEffectCollector flow, Continuation completion) {
        super(completion);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit leaves the low bits as they were, so a label of 1 becomes
        // 0x80000001 here.
        this.label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
