/*
 * Holds the paused state of PaymentCardEffectMapper.emit. On resume it stores the result, flags
 * the label and calls emit again with itself, so emit can go on from the saved label.
 */
package app.cart.factory;

import app.flow.operators.PaymentCardEffectMapper;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SideEffectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PaymentCardEffectMapper collector;

    public SideEffectContinuation(PaymentCardEffectMapper paymentCardEffectMapper, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.collector = paymentCardEffectMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the continuation as re-entering, so emit reuses it and does
        // not wrap it again.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
