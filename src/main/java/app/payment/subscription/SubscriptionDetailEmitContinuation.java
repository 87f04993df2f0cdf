/*
 * Keeps the suspended state of an EffectCollector emit call; on resume it records the incoming
 * value in result and calls emit again with a null value and this frame.
 */
package app.payment.subscription;

import app.cart.item.EffectCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SubscriptionDetailEmitContinuation extends ContinuationImpl {
    public final EffectCollector detailFlow;
    public Object result;
    public int label;

    public SubscriptionDetailEmitContinuation(EffectCollector detailFlow, Continuation completion) {
        super(completion);
        this.detailFlow = detailFlow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit leaves the low bits as they were, so a label of 1 becomes
        // 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return detailFlow.emit(null, this);
    }
}
