/*
 * Resumes CheckoutService.quote: invokeSuspend keeps the delivered value in resultValue, sets the
 * sign bit of flags, and calls quote on owner with five nulls and this object.
 */
package app.checkout;

import app.request.PriceCalculator;
import app.request.RequestParams;
import app.session.ProgressListener;
import app.session.SessionState;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Holds the state of a suspended quote call.
public final class CheckoutContinuationE extends ContinuationImpl {
    /**
     * None of the fields from service to index is assigned in this class; any values they carry
     * are set from outside it.
     */
    public CheckoutService service;
    public RequestParams request;
    public SessionState session;
    public Object payload;
    public ProgressListener listener;
    public PriceCalculator pricing;
    public int index;
    public Object resultValue;
    public int flags;
    public final CheckoutService owner;

    public CheckoutContinuationE(CheckoutService owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.resultValue = result;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.quote(null, null, null, null, null, this);
    }
}
