/*
 * Holds the suspended state of a getAuthenticationForm call on CartRepositoryImpl. When resumed,
 * it saves the result, sets the sign bit of label while keeping its other bits, and calls
 * getAuthenticationForm again with null and this object.
 */
package app.cart;

import kotlin.coroutines.Continuation;

/**
 * Suspend state of CartRepositoryImpl.getAuthenticationForm.
 */
public final class FourthStepContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public FourthStepContinuation(CartRepositoryImpl owner, Continuation completion) {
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
        return owner.getAuthenticationForm(null, this);
    }

}
