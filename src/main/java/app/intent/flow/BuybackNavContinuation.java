/*
 * Resume frame for PaymentCardEffectMapper.emit, holding the collector, a label and the latest
 * result across a suspension.
 */
package app.intent.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.flow.operators.PaymentCardEffectMapper;

public final class BuybackNavContinuation extends ContinuationImpl {
    public final PaymentCardEffectMapper collector;
    public int label;
    public Object result;

    public BuybackNavContinuation(PaymentCardEffectMapper paymentCardEffect, Continuation defaultCallback) {
        super(defaultCallback);
        this.collector = paymentCardEffect;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit of label and keeps its lower bits, then re-enters emit with a
        // null value and this frame.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
