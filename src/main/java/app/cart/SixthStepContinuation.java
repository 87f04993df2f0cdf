/*
 * Holds the suspended state of a sendOrderUserInfo call on its CartRepositoryImpl owner. When
 * resumed, it stores the result, sets the label's sign bit and re-enters sendOrderUserInfo with
 * null and this object.
 */
package app.cart;

import kotlin.coroutines.Continuation;

/**
 * Suspend state of CartRepositoryImpl.sendOrderUserInfo.
 */
public final class SixthStepContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public SixthStepContinuation(CartRepositoryImpl owner, Continuation completion) {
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
        return owner.sendOrderUserInfo(null, this);
    }

}
