/*
 * Resumes proceed on a coil RealInterceptorChain: invokeSuspend stores the delivered value in
 * result, sets the top bit of flags, and calls proceed with a null request and this.
 */
package app.checkout;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Holds the state of a suspended handle call.
public final class CheckoutContinuationJ extends ContinuationImpl {
    public coil.intercept.RealInterceptorChain item;
    /**
     * Never assigned in this class.
     */
    public ItemHandler handler;
    public Object result;
    public int flags;
    public final coil.intercept.RealInterceptorChain owner;

    public CheckoutContinuationJ(coil.intercept.RealInterceptorChain owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.proceed(null, this);
    }
}
