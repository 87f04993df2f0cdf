/*
 * Holds the suspended state of a getCartSummary call: its owner, the latest result and the label.
 * When resumed, it stores the result, sets the label's sign bit and re-enters getCartSummary with
 * just this continuation.
 */
package app.cart;

import kotlin.coroutines.Continuation;

/**
 * Suspend state of CartRepositoryImpl.getCartSummary.
 */
public final class SecondStepContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public SecondStepContinuation(CartRepositoryImpl owner, Continuation completion) {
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
        return owner.getCartSummary(this);
    }

}
