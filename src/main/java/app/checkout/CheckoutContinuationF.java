/*
 * Resumes CheckoutService.validate: the delivered value goes into result, flags gets its top bit
 * set, and validate is called on owner with null and this.
 */
package app.checkout;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Holds the state of a suspended validate call.
public final class CheckoutContinuationF extends ContinuationImpl {
    public CheckoutService service;
    /**
     * Assigned only from outside this class.
     */
    public CartItem2 item;
    public Object result;
    public int flags;
    public final CheckoutService owner;

    public CheckoutContinuationF(CheckoutService owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.validate(null, this);
    }
}
