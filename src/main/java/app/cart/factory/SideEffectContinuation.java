package app.cart.factory;

import app.flow.operators.PaymentCardEffectMapper;

import be1.c_2;

public final class SideEffectContinuation extends c_2 {
    public Object result;
    public int label;
    public final PaymentCardEffectMapper collector;

    public SideEffectContinuation(PaymentCardEffectMapper paymentCardEffectMapper, zd1.c_2 continuation) {
        super(continuation);
        this.collector = paymentCardEffectMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting label's sign bit marks the next emit call as a resume of the suspended
        // collection.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
