/*
 * Keeps the suspended state of a PaymentCardEffectMapper emit call; on resume it stores the
 * incoming value and calls emit again with a null value and this frame.
 */
package app.flow.operators;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CardsEmitContinuationA extends ContinuationImpl {
    public final PaymentCardEffectMapper cardsFlow;
    public Object result;
    public int label;

    public CardsEmitContinuationA(PaymentCardEffectMapper cardsFlow, Continuation completion) {
        super(completion);
        this.cardsFlow = cardsFlow;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit leaves the low bits as they were, so a label of 1 becomes
        // 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return cardsFlow.emit(null, this);
    }
}
