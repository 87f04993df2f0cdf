/*
 * Holds the suspended state of a sendCompleteOrder call on its CartRepositoryImpl owner. When
 * resumed, it records the result, sets the label's sign bit and re-enters sendCompleteOrder with
 * null and this continuation.
 */
package app.cart;

import kotlin.coroutines.Continuation;

/**
 * Suspend state of CartRepositoryImpl.sendCompleteOrder.
 */
public final class FifthStepContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public FifthStepContinuation(CartRepositoryImpl owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    public final CartRepositoryImpl owner;

    public Object result;

    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.sendCompleteOrder(null, this);
    }

}
