/*
 * Holds the suspended state of an approveOrder call: its owner, the latest result and the label.
 * When resumed, it stores the result, sets the label's sign bit and calls approveOrder again with
 * only this continuation.
 */
package app.cart;

import kotlin.coroutines.Continuation;

/**
 * Suspend state of CartRepositoryImpl.approveOrder.
 */
public final class FirstStepContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public FirstStepContinuation(CartRepositoryImpl owner, Continuation completion) {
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
        return owner.approveOrder(this);
    }

}
